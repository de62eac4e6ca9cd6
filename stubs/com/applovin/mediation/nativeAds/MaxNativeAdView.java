// Stands in for AppLovin MAX's native ad view (the SDK can't be had): only the click handler of
// its ad views, under the minified name the app's click dispatcher calls.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /** A click on one of the ad's views goes to the ad. */
    public static void b(MaxNativeAd nativeAd, View view) {
        nativeAd.performClick();
    }
}
