package com.ixvonix.lib;

import android.content.Context;

/** Whether a view's context (its activity) is still alive for loads and dialogs. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static boolean isAlive(Context context) {
        return context != null && Closer.isContextValid(context);
    }

    public static boolean isActivityAlive(Context context) {
        return isAlive(context);
    }

    public static boolean isActivityAvailable(Context context) {
        return isAlive(context);
    }

    public static boolean isUsable(Context context) {
        return isAlive(context);
    }
}
