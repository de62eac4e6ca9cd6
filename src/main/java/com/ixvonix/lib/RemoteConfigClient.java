package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The remote-config client: the defaults the app registers and the values activated from fetches.
 * No fetch brings values here (there is no config server), so the values are the defaults.
 */
public final class RemoteConfigClient {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    public final Executor executor = ImmediateExecutor.INSTANCE;
    public final ConfigValueCache activatedCache = new ConfigValueCache();
    public final ConfigValueCache defaultsCache = new ConfigValueCache();
    public final ConfigGetter parameterGetter = new ConfigGetter(activatedCache, defaultsCache);
    public final FetchHandler fetchHandler;

    public RemoteConfigClient(Context context) {
        this.fetchHandler = new FetchHandler(new FetchMetadata(context), activatedCache, executor);
    }

    /** Registers the defaults (each value as its string). */
    public void setDefaults(Map<String, Object> defaults) {
        JSONObject configs = new JSONObject();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            try {
                configs.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (JSONException ignored) {
                // keys are never null here
            }
        }
        defaultsCache.put(new ConfigContainer(configs));
    }

    public void setMinimumFetchInterval(long seconds) {
        fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", seconds).apply();
    }

    /** Activates the last fetched values; true if that changed anything (never here). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = ConfigGetter.getStringFrom(activatedCache, key);
        if (value == null) {
            value = ConfigGetter.getStringFrom(defaultsCache, key);
        }
        return value != null ? value : "";
    }

    /** The value of key with where it came from (0 static, 1 default, 2 remote). */
    public FirebaseRemoteConfigValue getConfigValue(String key) {
        final int source;
        if (ConfigGetter.getStringFrom(activatedCache, key) != null) {
            source = VALUE_SOURCE_REMOTE;
        } else if (ConfigGetter.getStringFrom(defaultsCache, key) != null) {
            source = VALUE_SOURCE_DEFAULT;
        } else {
            source = VALUE_SOURCE_STATIC;
        }
        final String value = getString(key);
        return new FirebaseRemoteConfigValue() {
            @Override
            public int getSource() {
                return source;
            }

            @Override
            public String asString() {
                return value;
            }

            @Override
            public long asLong() {
                return source == VALUE_SOURCE_STATIC ? 0L : Long.parseLong(value.trim());
            }

            @Override
            public double asDouble() {
                return source == VALUE_SOURCE_STATIC ? 0d : Double.parseDouble(value.trim());
            }

            @Override
            public boolean asBoolean() {
                return source != VALUE_SOURCE_STATIC && ConfigGetter.truePattern.matcher(value).matches();
            }
        };
    }

    /** The value of key as its text and source (FirebaseRemoteConfigValue's, under the app's AdShowFrequency). */
    public AdShowFrequency getValue(String key) {
        FirebaseRemoteConfigValue value = getConfigValue(key);
        return new AdShowFrequency(value.asString(), value.getSource());
    }
}
