/*
 * Each of the four static methods ends in one recordException call on the shared Crashlytics
 * instance, so they differ only in name.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Non-fatal failures, recorded with Crashlytics; the app carries on after each. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    public static void reportNonFatal(Throwable error) {
        report(error);
    }

    public static void recordException(Throwable error) {
        report(error);
    }

    public static void logException(Throwable error) {
        report(error);
    }
}
