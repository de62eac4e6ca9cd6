package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.EventReport;

/**
 * The analytics entry point as the Kotlin-born callers reach it: the shared AnalyticsLogger of
 * AnalyticsHolder under the names they read it by, and the event calls, which go to AnalyticsLogger.
 */
public final class AnalyticsHub {
    public static final AnalyticsLogger analytics = AnalyticsHolder.analytics;

    private AnalyticsHub() {
    }

    public static void logEvent(String event) {
        AnalyticsLogger.logEvent(event);
    }

    /** Per-task counts (views, clicks, ...) gathered for the next event report. */
    public static final EventReport eventReport = new EventReport();

    /** What the painting screen's open event adds after the task id in its cardName ("id_suffix"). */
    public static String cardNameSuffix = "";

    public static void logEvent(Bundle params, String event) {
        AnalyticsLogger.logEvent(params, event);
    }

    public static void logEventWithBundle(Bundle params, String event) {
        AnalyticsLogger.logEvent(params, event);
    }

    /** An event with one parameter. */
    public static void logWithParam(String key, String value, String event) {
        Bundle params = new Bundle();
        params.putString(key, value);
        AnalyticsLogger.logEvent(params, event);
    }

    /** An ad event of no placement (rewarded or not). */
    public static void logWithExtras(AdEventCodes code, boolean rewarded) {
        analytics.logAdEvent(code, null, rewarded);
    }

    /** The ad shown at a place (its name), counted. */
    public static void trackEvent(String placement) {
        analytics.logAdImpression(placement);
    }

    /** A paid purchase, by the buyer's user id (Firebase's "purchase" event). */
    public static void logPurchase(String userId) {
        AnalyticsLogger.sendStringEvent("user_id", userId, "purchase");
    }
}
