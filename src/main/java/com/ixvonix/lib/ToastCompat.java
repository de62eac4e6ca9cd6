package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/** Toasts made on the application's context, so a closing screen does not hold them. */
public final class ToastCompat {
    private ToastCompat() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context.getApplicationContext(), resId, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
