package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * Stands in for Mintegral (MBridge) SDK's internal log tool: a(tag, message) logs an error, b(tag,
 * message) logs at debug level.
 */
public final class p0 {
    private p0() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
