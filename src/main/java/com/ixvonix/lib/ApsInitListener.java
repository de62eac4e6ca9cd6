package com.ixvonix.lib;

/** Told when the Amazon ad SDK has finished initialising. */
public interface ApsInitListener {
    void onInitializeSuccess();
}
