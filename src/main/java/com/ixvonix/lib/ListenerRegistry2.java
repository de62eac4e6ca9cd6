/*
 * Keeps listener-to-executor pairs in a map of maps and holds the main-thread executor as the
 * dispatcher. Registration is synchronized on the instance, so two concurrent callers cannot both
 * create the inner map.
 */
package com.ixvonix.lib;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 implements ListenerHost, EventSource {
    public final HashMap executorsByType;
    public ArrayDeque pendingQueue;
    public final MainThreadExecutor dispatcher;

    public ListenerRegistry2() {
        MainThreadExecutor mainExecutor = MainThreadExecutor.INSTANCE;
        this.executorsByType = new HashMap();
        this.pendingQueue = new ArrayDeque();
        this.dispatcher = mainExecutor;
    }

    /**
     * Every listener is stored under the AppUtils.class key whatever its type, and registering the
     * same listener again replaces its executor.
     */
    public final void registerListener(Executor executor, EventListener2 listener) {
        synchronized (this) {
            // Dereferences executor so that a null one fails with NullPointerException before
            // anything is stored.
            executor.getClass();
            if (!this.executorsByType.containsKey(AppUtils.class)) {
                this.executorsByType.put(AppUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.executorsByType.get(AppUtils.class)).put(listener, executor);
        }
    }
}
