// Stands in for AppLovin's AppLovinAdDisplayListener: an ad view shows (and hides) an ad.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
