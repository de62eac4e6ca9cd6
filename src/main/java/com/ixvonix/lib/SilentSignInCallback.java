package com.ixvonix.lib;

/**
 * Told how a silent Google sign-in ended (CacheMap.silentSignIn2): ready once the saved-games
 * client is made for the signed-in account, or failed.
 */
public interface SilentSignInCallback {
    void onReady();

    void onFailure();
}
