// Stand-in for AppLovin's com.applovin.sdk.AppLovinPrivacySettings (AppLovin MAX SDK, not served
// here): keeps the consent flag the app sets.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static Boolean userConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        userConsent = hasUserConsent;
    }

    public static boolean hasUserConsent(Context context) {
        return userConsent != null && userConsent;
    }
}
