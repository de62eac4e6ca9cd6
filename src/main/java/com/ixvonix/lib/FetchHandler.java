package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches remote-config values. There is no config server here: a fetch that is due records its
 * time and brings no values, so the activated values stay as they are.
 */
public final class FetchHandler {
    /** The minimum time between two fetches unless the settings give another: 12 hours. */
    public static final long defaultMinimumFetchInterval = 43200L;

    public final FetchMetadata metadata;
    public final ConfigValueCache activatedCache;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Executor executor;

    public FetchHandler(FetchMetadata metadata, ConfigValueCache activatedCache, Executor executor) {
        this.metadata = metadata;
        this.activatedCache = activatedCache;
        this.executor = executor;
    }

    /**
     * Fetches once minimumIntervalSeconds have passed since the last fetch; the task's result is
     * the fetched values, null when nothing was fetched.
     */
    public Task<ConfigContainer> fetchIfCacheExpired(long minimumIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long last = metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
        if (last >= 0 && now - last < minimumIntervalSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        metadata.prefs.edit().putLong("last_fetch_time_in_millis", now).apply();
        return Tasks.forResult(null);
    }
}
