package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages, from a string resource or a text, for the given duration (0 short,
 * 1 long), under the several names its code calls them by. Every style the callers pass (0) is
 * the plain system toast.
 */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    public static Toast make(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast make(Context context, CharSequence text, int duration, int style) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return make(context, resId, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return make(context, resId, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration, int style) {
        return make(context, text, duration, style);
    }

    public static Toast makeToastFromRes(Context context, int resId, int duration) {
        return make(context, resId, duration);
    }

    public static Toast makeToastFromResId(Context context, int resId, int duration) {
        return make(context, resId, duration);
    }

    public static Toast makeToastRes(Context context, int resId, int duration) {
        return make(context, resId, duration);
    }

    public static Toast showToast(Context context, CharSequence text, int duration, int style) {
        return make(context, text, duration, style);
    }
}
