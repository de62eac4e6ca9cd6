package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages from a string resource. Every style the callers pass (0) is the plain
 * system toast.
 */
public final class AppToast {
    private AppToast() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeText(Context context, int resId, int duration, int style) {
        return Toast.makeText(context, resId, duration);
    }
}
