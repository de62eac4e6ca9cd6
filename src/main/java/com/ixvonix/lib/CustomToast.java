package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts, made on the application's context; the last argument (the toast's style) is
 * taken for the callers' sake: every toast shows in the system's style.
 */
public final class CustomToast {
    public static final int defaultDuration = Toast.LENGTH_SHORT;

    private CustomToast() {
    }

    public static Toast makeText(Context context, int resId, int duration, int style) {
        return ToastCompat.makeText(context, resId, duration);
    }
}
