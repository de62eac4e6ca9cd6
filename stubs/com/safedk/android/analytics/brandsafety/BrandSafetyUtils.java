// Stand-in for SafeDK's com.safedk.android.analytics.brandsafety.BrandSafetyUtils (SafeDK SDK, not
// served here): SafeDK's hooks that watch intents and web pages opened from ads. They report
// nothing here; only the members the app calls.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.webkit.WebView;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void onWebViewPageStarted(String sdkPackage, WebView view, String url) {
    }

    public static void onWebViewPageFinished(String sdkPackage, WebView view, String url) {
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, String url, boolean overridden) {
    }
}
