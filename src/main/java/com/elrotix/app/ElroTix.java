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

    private ElroTix() {
    }

    public static SharedPrefs getSharedPrefs() {
        return sharedPrefs;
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
