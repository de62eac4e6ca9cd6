package com.ixvonix.lib;

import java.util.concurrent.Executor;

/**
 * The event transport's start-up work (TaskHandler's provider builds it from the graph's
 * providers): the executor it runs on, the event store, the upload scheduler and the store's guard.
 */
public final class ServiceTask {
    public final Executor executor;
    public final SqliteEventStore store;
    public final ResultHandler scheduler;
    public final Marker4 guard;

    public ServiceTask(Executor executor, SqliteEventStore store, ResultHandler scheduler, Marker4 guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
