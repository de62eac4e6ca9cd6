// Stand-in for AppLovin's com.applovin.sdk.AppLovinMediationProvider (AppLovin MAX SDK, not served here).
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
