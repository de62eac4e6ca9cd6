// Stand-in for Firebase Crashlytics' custom keys map (KeysMap; the SDK can't be had), under the name
// the app's merged code gives it: the keys a crash report would carry, kept in memory; no report is
// written or sent here.
package com.ixvonix.lib;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom keys of a crash-report session: at most 64 keys, each key and value cut to
 * maxEntryLength characters. tryReserve tells whether the stored value changed.
 */
public final class SlotPool {
    private static final int MAX_ENTRIES = 64;

    public final int maxEntryLength;
    private final Map<String, String> keys = new HashMap<>();

    public SlotPool(int maxEntryLength) {
        this.maxEntryLength = maxEntryLength;
    }

    private String sanitize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > maxEntryLength ? trimmed.substring(0, maxEntryLength) : trimmed;
    }

    public synchronized boolean tryReserve(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String name = sanitize(key);
        String text = sanitize(value);
        if (keys.size() >= MAX_ENTRIES && !keys.containsKey(name)) {
            Log.w("FirebaseCrashlytics", "Ignored entry \"" + key + "\" when adding custom keys. Maximum allowable: " + MAX_ENTRIES);
            return false;
        }
        if (keys.containsKey(name) && java.util.Objects.equals(keys.get(name), text)) {
            return false;
        }
        keys.put(name, text);
        return true;
    }
}
