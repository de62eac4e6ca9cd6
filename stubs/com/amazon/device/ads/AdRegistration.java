// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdRegistration (APS SDK, not served here): keeps the settings the app gives it.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static DTBAdNetworkInfo adNetworkInfo;
    private static String[] mraidVersions = new String[0];
    private static MRAIDPolicy mraidPolicy = MRAIDPolicy.AUTO_DETECT;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Context is ignored and no SDK starts here, unlike APS, whose getInstance initializes the SDK
     * with it.
     */
    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) instance = new AdRegistration(appKey);
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        adNetworkInfo = info;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidVersions = versions.clone();
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }
}
