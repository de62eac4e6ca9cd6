/*
 * Static wrappers over android.util.Log: debug, d and log all write at debug priority, info and i
 * write at info, and warn and error also pass a throwable, whose stack trace Log adds to the
 * message.
 */
package com.ixvonix.lib;

import android.util.Log;

/** The app's log, through android.util.Log. */
public final class AppLog {
    /**
     * The constructor is private because the class only holds static calls.
     */
    private AppLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
