/*
 * Wraps one of two static SDK calls in a Runnable so the call can run later. The constructor
 * captures the SDK object, the ad, the context and the variant. run() passes all three captured
 * objects to the chosen call.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class AdSdkRunnable implements Runnable {
    // Selects which SDK call run() performs.
    public final int variant;
    public final com.applovin.impl.sdk.ad.b ad;
    public final com.applovin.impl.sdk.m mLooper;
    public final Context mVideoView;

    public AdSdkRunnable(final com.applovin.impl.sdk.m mLooper, final com.applovin.impl.sdk.ad.b ad, final Context mVideoView, final int n) {
        this.variant = n;
        this.mLooper = mLooper;
        this.ad = ad;
        this.mVideoView = mVideoView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                com.applovin.impl.sdk.m.b(this.mLooper, this.ad, this.mVideoView);
                return;
            }
            // Any variant other than 0 lands here, so 1, 2 or -1 all call a().
            default: {
                com.applovin.impl.sdk.m.a(this.mLooper, this.ad, this.mVideoView);
                return;
            }
        }
    }
}
