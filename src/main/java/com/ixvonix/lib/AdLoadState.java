package com.ixvonix.lib;

/** Where an AdMob ad that AdCache2 keeps by unit id stands: requested, or loaded and waiting. */
public enum AdLoadState {
    LOADING,
    LOADED
}
