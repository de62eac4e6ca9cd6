package com.ixvonix.lib;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * App-wide task helpers.
 */
public final class PaintingTaskManager {
    private PaintingTaskManager() {
    }

    /** Reports a caught error to the crash reporter without ending the app. */
    public static void reportNonFatal(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
