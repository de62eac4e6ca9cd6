package com.ixvonix.lib;

import android.util.Log;

/** The app's log calls: (tag, message), or a message built from prefix, value and suffix. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String prefix, Object value, String suffix, String tag) {
        Log.d(tag, prefix + value + suffix);
    }

    public static void warn(String prefix, Object value, String suffix, String tag) {
        Log.w(tag, prefix + value + suffix);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs "prefix + millis + suffix", the time a step took. */
    public static void logElapsed(long millis, String prefix, String suffix, String tag) {
        Log.d(tag, prefix + millis + suffix);
    }
}
