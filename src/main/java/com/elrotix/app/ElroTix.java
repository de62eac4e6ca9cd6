package com.elrotix.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvonix.lib.ContextProvider;

/**
 * Entry to the push messages' own state: their preferences file ("elrotix_prefs"), which the push
 * code writes through PrefsCache.
 */
public final class ElroTix {
    private static final SharedPrefs sharedPrefs = new SharedPrefs();
    private static final Config config = new Config();

    private ElroTix() {
    }

    public static SharedPrefs getSharedPrefs() {
        return sharedPrefs;
    }

    /** The push messages' schedule, as the start sets it (PushConfigTask). */
    public static Config getConfigInstance() {
        return config;
    }

    /**
     * When the push messages' own schedule runs: from startTimeSeconds (seconds into a 365-day
     * cycle), every intervalMinutes, while enabled; off until the start turns it on.
     */
    public static final class Config {
        public int startTimeSeconds;
        public boolean enabled;
        public int intervalMinutes;

        private Config() {
        }
    }

    /** The push messages' preferences, read through the app's preference cache. */
    public static final class SharedPrefs {
        public static final String NAME = "elrotix_prefs";

        private SharedPrefs() {
        }

        /** The preferences, or null while the app has no context yet. */
        public SharedPreferences getPreferences() {
            Context context = ContextProvider.get();
            return context != null ? context.getSharedPreferences(NAME, Context.MODE_PRIVATE) : null;
        }

        /** The long stored under key, 0 when none. */
        public long getLong(String key) {
            SharedPreferences preferences = getPreferences();
            return preferences != null ? preferences.getLong(key, 0L) : 0L;
        }
    }
}
