/*
 * Reads and writes SharedPreferences values through an in-memory map kept per preferences
 * instance. A write updates the map at once and then passes the editor to BackgroundRunner. A read
 * tries the given preferences' map, then the preferences file, then the same two steps on the
 * default preferences, and finally the caller's default. An empty name means the default
 * preferences, which are created once and registered with a change listener.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PrefsCache {
    public static final PrefsChangeListener listener = new PrefsChangeListener();
    public static SharedPreferences defaultPrefs = null;
    /**
     * Keyed by preferences instance, and all access synchronizes on the map itself.
     */
    public static final HashMap<SharedPreferences, Map<String, Object>> cache = new HashMap<>();

    public static Object getCached(SharedPreferences sharedPreferences, String key, Class cls) {
        synchronized (cache) {
            Map<String, Object> map = cache.get(sharedPreferences);
            if (map != null && map.containsKey(key)) {
                // cls.cast throws if the cached value has another type. A cached null is treated
                // as absent.
                return cls.cast(map.get(key));
            }
            return null;
        }
    }

    public static Object getFromPrefs(String key, Object defaultValue, Class cls, SharedPreferences sharedPreferences) {
        // The type of defaultValue selects the getter: a default of 0 reads an int, and "" reads a
        // string. A null or unsupported default is returned without reading.
        return defaultValue instanceof Boolean ? cls.cast(sharedPreferences.getBoolean(key, (Boolean) defaultValue)) : defaultValue instanceof Integer ? cls.cast(sharedPreferences.getInt(key, (Integer) defaultValue)) : defaultValue instanceof Long ? cls.cast(sharedPreferences.getLong(key, (Long) defaultValue)) : defaultValue instanceof String ? cls.cast(sharedPreferences.getString(key, (String) defaultValue)) : defaultValue instanceof Float ? cls.cast(sharedPreferences.getFloat(key, (Float) defaultValue)) : defaultValue instanceof Set ? cls.cast(sharedPreferences.getStringSet(key, (Set) defaultValue)) : defaultValue;
    }

    public static Object getWithFallback(String key, Object defaultValue, Class cls, SharedPreferences sharedPreferences) {
        Object cached = getCached(sharedPreferences, key, cls);
        if (cached != null) {
            return cached;
        }
        // The contains check lets a key that is missing here fall through to the default
        // preferences instead of returning this file's default.
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            return getFromPrefs(key, defaultValue, cls, sharedPreferences);
        }
        SharedPreferences fallbackPrefs = getDefaultPrefs();
        Object fallbackCached = getCached(fallbackPrefs, key, cls);
        if (fallbackCached != null) {
            return fallbackCached;
        }
        if (fallbackPrefs == null || !fallbackPrefs.contains(key)) {
            return defaultValue;
        }
        return getFromPrefs(key, defaultValue, cls, fallbackPrefs);
    }

    public static void putValue(String key, Object value, SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The runtime type picks the put method. Any other type adds nothing to the editor but
            // is still cached below.
            if (value instanceof Boolean) {
                edit = edit.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                edit = edit.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                edit = edit.putLong(key, (Long) value);
            } else if (value instanceof String) {
                edit = edit.putString(key, (String) value);
            } else if (value instanceof Float) {
                edit = edit.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                edit = edit.putStringSet(key, (Set) value);
            }
            // The map is updated before the editor is handed off, so reads through getCached see
            // the new value straight away.
            synchronized (cache) {
                Map map = (Map) cache.get(sharedPreferences);
                if (map == null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(key, value);
                    cache.put(sharedPreferences, hashMap);
                } else {
                    map.put(key, value);
                }
            }
            BackgroundRunner.run(new DelayRunnable(edit, 1));
        }
    }

    /**
     * putBoolean, putInt and putLong write to the "misc_prefs" file. putInt takes the value before
     * the key.
     */
    public static void putBoolean(String key, boolean value) {
        putValue(key, Boolean.valueOf(value), getPrefs("misc_prefs"));
    }

    public static void putInt(int value, String key) {
        putValue(key, Integer.valueOf(value), getPrefs("misc_prefs"));
    }

    public static void putLong(String key, long value) {
        putValue(key, Long.valueOf(value), getPrefs("misc_prefs"));
    }

    /**
     * An empty or null prefsName resolves to the default preferences.
     */
    public static void putString(String prefsName, String key, String value) {
        SharedPreferences prefs = getPrefs(prefsName);
        putValue(key, value, prefs);
    }

    /**
     * Only the in-memory entry is dropped. The preferences file is not touched.
     */
    public static void removeCached(SharedPreferences sharedPreferences, String key) {
        synchronized (cache) {
            if (cache.containsKey(sharedPreferences)) {
                cache.get(sharedPreferences).remove(key);
            }
        }
    }

    /**
     * Both the method and the block lock PrefsCache.class. When there is no context, null is
     * returned and the next call tries again. The listener is registered only when defaultPrefs is
     * first assigned.
     */
    public static synchronized SharedPreferences getDefaultPrefs() {
        synchronized (PrefsCache.class) {
            if (defaultPrefs == null) {
                Context context = ContextProvider.getContext();
                if (context != null) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    defaultPrefs = defaultSharedPreferences;
                    if (defaultSharedPreferences != null) {
                        defaultSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    }
                    return defaultPrefs;
                }
                return null;
            }
            return defaultPrefs;
        }
    }

    public static SharedPreferences getPrefs(String prefsName) {
        if (TextUtils.isEmpty(prefsName)) {
            return getDefaultPrefs();
        }
        Context context = ContextProvider.getContext();
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences(prefsName, 0);
        }
        return null;
    }
}
