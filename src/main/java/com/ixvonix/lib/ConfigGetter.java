package com.ixvonix.lib;

import android.util.Log;

import java.util.regex.Pattern;

/** Reads values from the activated values first, then the defaults. */
public final class ConfigGetter {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigValueCache activeCache;
    public final ConfigValueCache defaultsCache;

    public ConfigGetter(ConfigValueCache activeCache, ConfigValueCache defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    /** The string value of key in the cache, or null if it has none. */
    public static String getStringFrom(ConfigValueCache cache, String key) {
        ConfigContainer container = cache.getCached();
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** A value was read from the activated values; nobody listens for that here. */
    public void callListeners(String key, ConfigContainer container) {
    }
}
