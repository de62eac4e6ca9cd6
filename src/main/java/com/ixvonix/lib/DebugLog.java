/*
 * Static wrappers over Android's Log. Most write at debug level under a tag the caller gives;
 * print writes at info level, and error writes at error level with the throwable.
 */
package com.ixvonix.lib;

import android.util.Log;

/** Debug messages to the log. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void d(String tag, String message) {
        // String.valueOf writes a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Logs first + second + third under the tag. */
    public static void logConcat(String first, String second, String third, String tag) {
        // Concatenation already renders a null part as "null"; for example ("a", null, "c") logs
        // "anullc".
        Log.d(tag, first + second + third);
    }

    public static void print(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
