/*
 * Every read and write goes through preferences(Context), which opens the file from the
 * application context, so activity, service and no-context calls all reach one store. Writes use
 * apply(): the in-memory values change at once and disk follows later, so a read straight after a
 * write in this process sees the new value. Most methods are alternate names that forward to one
 * core getter or setter with the same defaults. The init methods write only when a key is absent,
 * so a first-run default never overwrites a later choice.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsalix.art.PaintingApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's settings and flags in the "misc_prefs" shared preferences (the file that the screens
 * also open by name). Calls without a context use the application's context. Set getters return a
 * copy, so callers may change it and write it back.
 */
public final class Prefs {
    /**
     * Code that opens the file by the literal name, such as PreferenceHelper.putLong, depends on
     * this exact string; changing it would split the data across two files.
     */
    public static final String NAME = "misc_prefs";

    /** Which of the callers' functions this instance stands for. */
    public final int kind;

    public Prefs(int kind) {
        this.kind = kind;
    }

    /**
     * context must not be null, as it is dereferenced at once; going through
     * getApplicationContext() means a short-lived activity passed here is not held by the returned
     * object.
     */
    public static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Needs PaintingApplication.appContext to be set before the first call, because
     * preferences(Context) dereferences it straight away.
     */
    public static SharedPreferences preferences() {
        return preferences(PaintingApplication.appContext);
    }

    /**
     * getPreferences, getPrefs, get, getDefault and getInstance all return the same object as
     * preferences().
     */
    public static SharedPreferences getPreferences() {
        return preferences();
    }

    public static SharedPreferences getPrefs() {
        return preferences();
    }

    public static SharedPreferences get() {
        return preferences();
    }

    public static SharedPreferences getDefault() {
        return preferences();
    }

    public static SharedPreferences getInstance() {
        return preferences();
    }

    // booleans

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static boolean getGlobalBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static boolean getDefaultBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Writes the value only when the key has none yet. */
    public static void initBoolean(Context context, String key, boolean value) {
        // contains is true for a key holding a value of any type, so a key already stored as an
        // int or string is left untouched.
        if (!contains(context, key)) {
            putBoolean(context, key, value);
        }
    }

    public static void initFlag(String key, boolean value) {
        initBoolean(PaintingApplication.appContext, key, value);
    }

    // ints and longs

    public static int getInt(Context context, String key) {
        // Absent keys read as 0; use the overload with a default when 0 is a real stored value. A
        // key that holds another type makes SharedPreferences throw ClassCastException.
        return preferences(context).getInt(key, 0);
    }

    public static int getInt(int defaultValue, String key, Context context) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static int getInt(SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }

    public static void putInt(int value, String key, Context context) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putInt(int value, String key) {
        putInt(value, key, PaintingApplication.appContext);
    }

    public static void setInt(int value, String key) {
        putInt(value, key);
    }

    public static void initInt(int value, String key) {
        // Checks the application context's store directly instead of going through
        // contains(Context, String); both paths open the same file.
        if (!preferences().contains(key)) {
            putInt(value, key);
        }
    }

    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static void putLong(long value, Context context, String key) {
        putLong(context, key, value);
    }

    public static void initLong(Context context, String key, long value) {
        if (!contains(context, key)) {
            putLong(context, key, value);
        }
    }

    // strings

    /** An absent key reads as the empty string. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    /** An absent key reads as null. */
    public static String getGlobalString(String key) {
        return getString(key, null);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putStringPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putString(String key, String value) {
        putString(PaintingApplication.appContext, key, value);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    // string sets

    public static HashSet<String> getStringSet(Context context, String key) {
        // Passing null as the default lets an absent key be detected and turned into a new empty
        // set. The stored set is copied because SharedPreferences does not allow the set it
        // returns to be modified.
        Set<String> set = preferences(context).getStringSet(key, null);
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }

    public static HashSet<String> readStringSet(Context context, String key) {
        return getStringSet(context, key);
    }

    public static HashSet<String> getStringSet(String key) {
        return getStringSet(PaintingApplication.appContext, key);
    }

    public static HashSet<String> getSet(String key) {
        return getStringSet(key);
    }

    public static HashSet<String> getDefaultStringSet(String key) {
        return getStringSet(key);
    }

    /**
     * The list takes the HashSet's iteration order, which is neither sorted nor stable across
     * runs.
     */
    public static List<String> getStringList(String key) {
        return new ArrayList<>(getStringSet(key));
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        // A copy is stored because SharedPreferences keeps a reference to the set it is given;
        // without it, later changes to value would alter the cached set without being saved.
        preferences(context).edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    public static void putStringSet(String key, Set<String> value) {
        putStringSet(PaintingApplication.appContext, key, value);
    }

    public static void putDefaultStringSet(String key, Set<String> value) {
        putStringSet(key, value);
    }

    // keys

    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }

    public static boolean containsPref(Context context, String key) {
        return contains(context, key);
    }

    public static void remove(Context context, String key) {
        // After this, contains returns false for the key in this process even before the write
        // reaches disk.
        preferences(context).edit().remove(key).apply();
    }
}
