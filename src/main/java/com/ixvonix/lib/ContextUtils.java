package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether a view's context can still be drawn into: not null, and not a finishing or destroyed
 * activity (looked for through context wrappers).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isContextValid(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return context != null;
    }
}
