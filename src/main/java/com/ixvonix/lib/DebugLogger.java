package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.norsalix.art.PaintingApplication;

/**
 * What a debug build shows of the ads it requests and shows (e.g. "rv " + the unit id): a short
 * toast, and the log. Callers only call it while AdConfig2.debug is set.
 */
public final class DebugLogger {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private DebugLogger() {
    }

    public static void log(final String message) {
        Log.d("AdDebug", message);
        if (PaintingApplication.appContext == null) {
            return;
        }
        handler.post(() -> Toast.makeText(PaintingApplication.appContext, message, Toast.LENGTH_SHORT).show());
    }
}
