// Stand-in for SafeDK's com.safedk.android.utils.Logger (SafeDK SDK, not served here):
// the debug log that SafeDK's byte-code instrumentation writes to. Only the member the app calls.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "SafeDK";

    public static int d(String message) {
        return Log.d(TAG, String.valueOf(message));
    }
}
