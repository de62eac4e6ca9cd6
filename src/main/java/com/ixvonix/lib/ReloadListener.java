package com.ixvonix.lib;

/** Told to load its content again (after a failure, or when asked to refresh). */
public interface ReloadListener {
    void onReload();
}
