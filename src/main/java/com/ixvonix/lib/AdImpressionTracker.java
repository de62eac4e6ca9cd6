package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the ad impressions the user has seen: impressionCount (and count, the same number) in
 * this process, and per format in the app's preferences ("ad_impressions"), so that the totals
 * outlive the process.
 */
public final class AdImpressionTracker {
    public static int impressionCount;
    public static int count;

    private AdImpressionTracker() {
    }

    public static void record(Context context, AdFormat format) {
        impressionCount++;
        count = impressionCount;
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ad_impressions", Context.MODE_PRIVATE);
        String key = "impressions_" + format.name().toLowerCase(java.util.Locale.ROOT);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    public static void recordImpression(Context context, AdFormat format) {
        record(context, format);
    }
}
