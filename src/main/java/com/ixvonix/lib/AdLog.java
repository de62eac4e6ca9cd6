package com.ixvonix.lib;

import android.util.Log;

/**
 * The debug log of the ad loads: each step of a placement's ad (requested, loaded, failed, shown)
 * as one line under the tag "AdLog". Callers log only in debug builds.
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void logRequest(String message) {
        Log.d(TAG, "request " + message);
    }

    public static void logSuccess(String message) {
        Log.d(TAG, "loaded " + message);
    }

    public static void logFailure(String message) {
        Log.d(TAG, "failed " + message);
    }

    public static void logShown(String message) {
        Log.d(TAG, "shown " + message);
    }
}
