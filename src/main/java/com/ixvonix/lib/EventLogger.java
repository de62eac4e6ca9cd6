package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the push messages: the event is named by its category and action
 * (for example "push_notify") and carries the given parameters and the channel it belongs to.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /** An app event under its full name (e.g. "GoogleCampaign_Add"), the same as AnalyticsLogger's. */
    public static void logEvent(Bundle params, String name) {
        AnalyticsLogger.logEvent(params, name);
    }

    public static void logEvent(String name) {
        AnalyticsLogger.logEvent(name);
    }

    /** An app event carrying one string parameter (e.g. "btn_text" = "cancel"). */
    public static void logEvent(String key, String value, String name) {
        Bundle params = new Bundle();
        params.putString(key, value);
        AnalyticsLogger.logEvent(params, name);
    }

    public static void logEvent(String category, String action, Bundle params, String channel) {
        Context context = ContextProvider.get();
        if (context == null) {
            return;
        }
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        bundle.putString("channel", channel);
        FirebaseAnalytics.getInstance(context).logEvent(category + "_" + action, bundle);
    }
}
