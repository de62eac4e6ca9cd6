package com.ixvonix.lib;

import android.util.Log;

/** Logs how long a step took, as "prefix + millis + suffix" under a tag. */
public final class TimingLogger {
    private TimingLogger() {
    }

    public static void logDuration(long millis, String prefix, String suffix, String tag) {
        Log.d(tag, prefix + millis + suffix);
    }
}
