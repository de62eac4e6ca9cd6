package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Refreshes a resumed ad space's ads on a timer (when AdStorageHolder.autoRefresh is on): while
 * running, onRefresh (the space's handler) loads again, retryCount counting the tries for the
 * back-off. Pausing or destroying the space stops it and drops the posted refreshes (handler, the
 * main thread's, made on first use).
 */
public final class RefreshScheduler {
    public final int kind;
    public Object onRefresh;
    public boolean running;
    public int retryCount;
    public final Lazy<Handler> handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public RefreshScheduler(int kind) {
        this.kind = kind;
    }
}
