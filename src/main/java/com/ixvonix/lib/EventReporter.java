package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's named analytics events.
 */
public final class EventReporter {
    public static final EventReporter instance = new EventReporter();

    private EventReporter() {
    }

    /** A full-screen ad of the placement (e.g. "category_pic") was shown. */
    public static void logAdShow(String placement) {
        AnalyticsHolder.analytics.logAdImpression(placement);
    }

    /** Logs an event that has no parameters. */
    public final void logEvent(String name) {
        Context context = ContextProvider.get();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(name, null);
        }
    }
}
