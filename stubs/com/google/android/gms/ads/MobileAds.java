// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (play-services-ads, not served here): initialization is immediate; the ad inspector is the SDK's own screen, so opening it answers at once that it failed to load.
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdStandIn;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        AdStandIn.post(() -> listener.onAdInspectorClosed(new AdInspectorError(1, "Ad inspector failed to load.", LoadAdError.DOMAIN)));
    }
}
