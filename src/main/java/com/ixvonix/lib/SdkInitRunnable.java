/*
 * Defers one call that takes the held k instance and an SdkInitializationListener, so it can run
 * on whatever thread or executor receives this Runnable.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {

    public final com.applovin.impl.sdk.k sdk;

    public final AppLovinSdk.SdkInitializationListener listener;

    public final int kind;

    public SdkInitRunnable(com.applovin.impl.sdk.k sdk, AppLovinSdk.SdkInitializationListener listener, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kind 0 calls a; any other value calls m with the same two arguments.
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.k.a(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.k.m(this.sdk, this.listener);
                return;
        }
    }
}
