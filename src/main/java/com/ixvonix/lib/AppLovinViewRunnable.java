/*
 * Runnable that holds a listener, an ad and an ad view, and makes one later call into
 * com.applovin.impl.l2 with those three values, so the call can be posted and run afterwards.
 */
package com.ixvonix.lib;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AppLovinViewRunnable implements Runnable {
    public final int mode;

    public final AppLovinAdViewEventListener listener;

    public final AppLovinAd ad;

    public final AppLovinAdView adView;

    public AppLovinViewRunnable(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, int i) {
        mode = i;

        this.listener = listener;
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Mode selects the target: 0 calls x, 1 calls p, and every other value, negative ones
        // included, falls through to K.
        switch (mode) {
            case 0:
                com.applovin.impl.l2.x(listener, ad, adView);
                break;
            case 1:
                com.applovin.impl.l2.p(listener, ad, adView);
                break;
            default:
                com.applovin.impl.l2.K(listener, ad, adView);
                break;
        }
    }
}
