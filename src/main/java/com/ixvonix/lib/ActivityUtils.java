package com.ixvonix.lib;

import android.content.Context;

/** Whether an activity (a context) is still usable for views, images and dialogs. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isValid(Context context) {
        return context != null && Closer.isContextValid(context);
    }

    public static boolean isAlive(Context context) {
        return isValid(context);
    }

    public static boolean isActive(Context context) {
        return isValid(context);
    }
}
