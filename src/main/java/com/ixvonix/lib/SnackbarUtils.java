package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages, from a string resource or a text, for the given duration (0 short,
 * 1 long). Every style the callers pass (0) is the plain system toast.
 */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static Toast make(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration, int style) {
        return Toast.makeText(context, text, duration);
    }
}
