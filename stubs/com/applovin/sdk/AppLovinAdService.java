// Stands in for AppLovin's AppLovinAdService (the legacy SDK's ad loader): nothing is requested
// from a network; a load answers on the main thread with a blank ad, or with no fill (204) when
// standin.AdStandIn.fill is off.
package com.applovin.sdk;

import standin.AdStandIn;

public final class AppLovinAdService {
    /** The SDK's error code for a request that found no ad. */
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        answer(listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        answer(listener);
    }

    private static void answer(AppLovinAdLoadListener listener) {
        boolean fill = AdStandIn.fill;
        AdStandIn.post(() -> {
            if (fill) {
                listener.adReceived(new AppLovinAd() {
                });
            } else {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
