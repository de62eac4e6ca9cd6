// Stands in for AppLovin's AppLovinAdClickListener: a shown ad was clicked (never, here).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
