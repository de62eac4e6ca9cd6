// Stands in for the Moloco SDK's logger (the SDK can't be had): only the error call that DelayedAction
// makes, written to the Android log.
package com.moloco.sdk.internal;

import android.util.Log;

public final class MolocoLogger {
    private MolocoLogger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
