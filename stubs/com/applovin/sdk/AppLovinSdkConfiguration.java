// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK, not served here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    String getCountryCode();
}
