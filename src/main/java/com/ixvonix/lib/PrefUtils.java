/*
 * Each method passes its arguments unchanged to the Prefs method of the same name and signature,
 * so calls here read and write the same misc_prefs store with the same defaults. Nothing is cached
 * or kept in this class.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** The app's "misc_prefs" settings, read and written through Prefs. */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static boolean contains(Context context, String key) {
        return Prefs.contains(context, key);
    }

    /**
     * A missing key comes back as "" from Prefs.getString, not null, so check contains first when
     * absent and empty must be told apart.
     */
    public static String getString(Context context, String key) {
        return Prefs.getString(context, key);
    }

    public static void remove(Context context, String key) {
        Prefs.remove(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return Prefs.getBoolean(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        Prefs.putBoolean(context, key, value);
    }

    public static void putBoolean(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }

    /**
     * A missing key reads as 0. Note that putInt below takes the value first and the context last,
     * the reverse of this getter's order.
     */
    public static int getInt(Context context, String key) {
        return Prefs.getInt(context, key);
    }

    public static void putInt(int value, String key, Context context) {
        Prefs.putInt(value, key, context);
    }

    /**
     * The result is a new HashSet, empty when the key is absent, so editing it changes nothing
     * until it is passed to putStringSet.
     */
    public static HashSet<String> getStringSet(Context context, String key) {
        return Prefs.getStringSet(context, key);
    }

    public static HashSet<String> getStringSet(String key) {
        return Prefs.getStringSet(key);
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        Prefs.putStringSet(context, key, value);
    }

    public static void putStringSet(String key, Set<String> value) {
        Prefs.putStringSet(key, value);
    }
}
