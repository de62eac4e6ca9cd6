// Stands in for the Dravivan SDK's developer log (the SDK can't be had): its messages go to the
// Android log at their level.
package com.dravivan.sdk.utils.log;

import android.util.Log;

public final class DeveloperLog {
    private static final String TAG = "DeveloperLog";

    private DeveloperLog() {
    }

    public static void LogD(String message) {
        Log.d(TAG, message);
    }

    public static void LogW(String message) {
        Log.w(TAG, message);
    }

    public static void LogE(String message) {
        Log.e(TAG, message);
    }
}
