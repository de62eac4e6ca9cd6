// Stands in for AppLovin MAX's native ad (the SDK can't be had). No native ad is ever loaded, so
// a click on one reaches no network: it is only counted.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private int clickCount;

    /** A click on one of the ad's views. */
    public void performClick() {
        clickCount++;
    }

    public int getClickCount() {
        return clickCount;
    }
}
