// Stands in for AppLovin's AppLovinAd (an ad the legacy AppLovin SDK loaded): no ad is ever
// downloaded here; the stand-in ad service hands out blank ones.
package com.applovin.sdk;

public interface AppLovinAd {
}
