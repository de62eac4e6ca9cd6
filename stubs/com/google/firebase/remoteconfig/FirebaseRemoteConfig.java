// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config,
// not served here). There is no server to fetch from: fetchAndActivate completes with false
// (nothing new activated) and every value comes from the defaults the app sets, or is the static
// default (empty, 0, false) for a key without one, as the real SDK answers before any fetch.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Kept but read by no other member, so the minimum fetch interval throttles nothing here,
     * unlike the SDK, where it limits how often fetches are made.
     */
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Defaults are held only in memory and the returned task is already complete, unlike the SDK,
     * which writes them to device storage before its task completes.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
                Object v = e.getValue();
                defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        final String raw;
        synchronized (defaults) {
            raw = defaults.get(key);
        }
        final int source = raw == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT;
        final String value = raw == null ? "" : raw;
        return new FirebaseRemoteConfigValue() {
            @Override public int getSource() {
                return source;
            }

            @Override public String asString() {
                return value;
            }

            @Override public long asLong() {
                if (source == VALUE_SOURCE_STATIC) return 0L;
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
                }
            }

            @Override public double asDouble() {
                if (source == VALUE_SOURCE_STATIC) return 0.0;
                try {
                    return Double.parseDouble(value.trim());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
                }
            }

            @Override public boolean asBoolean() {
                if (source == VALUE_SOURCE_STATIC) return false;
                if (TRUE.matcher(value).matches()) return true;
                if (FALSE.matcher(value).matches()) return false;
                throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
            }
        };
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /** A value that is not a number reads as 0, as the SDK's getters answer it. */
    public long getLong(String key) {
        try {
            return getValue(key).asLong();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return getValue(key).asDouble();
        } catch (IllegalArgumentException e) {
            return 0.0;
        }
    }

    /** A value that is not a boolean reads as false, as the SDK's getters answer it. */
    public boolean getBoolean(String key) {
        try {
            return getValue(key).asBoolean();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
