/*
 * Chains the fetch onto the task that loaded the activated values. The preceding task's result is
 * never read. The returned task is the handler's fetch, which resolves to null even when a fetch
 * is due.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/** After the activated values are loaded: the fetch itself, with the interval and headers given. */
public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final FetchHandler handler;
    private final long minimumIntervalSeconds;
    private final Map<String, String> headers;
    private final int kind;

    public FetchContinuation(FetchHandler handler, long minimumIntervalSeconds, Map<String, String> headers, int kind) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> task) {
        // The handler multiplies the interval by 1000 and compares it with the time since its
        // stored last fetch. With 43200 seconds, a call made 11 hours after the last fetch returns
        // at once.
        return handler.fetchIfCacheExpired(minimumIntervalSeconds, headers);
    }
}
