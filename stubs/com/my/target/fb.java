package com.my.target;

import android.util.Log;

/**
 * Stands in for myTarget SDK's internal logger, which can't be had: a(message) logs a message.
 */
public final class fb {
    private fb() {
    }

    public static void a(String message) {
        Log.d("myTarget", message);
    }
}
