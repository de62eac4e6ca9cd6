/*
 * Runnable that delivers a stored ad, listener and flag to one of two static l2 methods: q for
 * kind 0 and L for any other kind. The call is captured as an object that can run later.
 */
package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {

    public final int kind;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // The ad is read into a local, and the flag and listener are passed unchanged.
                    MaxAd ad = this.ad;
                    com.applovin.impl.l2.q(flag, listener, ad);
                    return;
                }
            default:
                {
                    MaxAd ad = this.ad;
                    com.applovin.impl.l2.L(flag, listener, ad);
                    return;
                }
        }
    }
}
