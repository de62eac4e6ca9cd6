package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * Stands in for Mintegral (MBridge) SDK's internal log tool: b(tag, message) logs at debug level.
 */
public final class p0 {
    private p0() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
