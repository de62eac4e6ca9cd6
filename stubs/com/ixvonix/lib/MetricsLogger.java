// Stand-in for Amazon APS's analytics event logger (the SDK can't be had), under the name the app's
// code gives it: an event's severity, type, message and exception. No APS metrics are sent from
// this machine, so the event goes to the log.
package com.ixvonix.lib;

import android.util.Log;

public final class MetricsLogger {
    private MetricsLogger() {
    }

    public static void log(int severity, int type, String message, Throwable error) {
        Log.w("APSAnalytics", "severity " + severity + ", type " + type + ": " + message, error);
    }
}
