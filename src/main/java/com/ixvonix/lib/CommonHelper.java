/*
 * A key that was never written reads as the caller's default.
 */
package com.ixvonix.lib;

import android.content.Context;

/**
 * Boolean flags kept in the app's misc_prefs file.
 */
public final class CommonHelper {
    private CommonHelper() {
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        // Any context of the app reaches the same file.
        return context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        // apply() writes to disk in the background; a read right after already sees the new value.
        context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
