package com.ixvonix.lib;

/**
 * Hears how a saved-game sync step (sign-in, device check, upload) ended.
 */
public interface SyncCallback {
    void onFailure(Throwable error);

    void onSuccess();
}
