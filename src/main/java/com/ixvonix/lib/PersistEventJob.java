package com.ixvonix.lib;

/**
 * Stores a logged event and then asks the scheduler to send what waits for its target: store is
 * the event store, scheduler the upload scheduler.
 */
public final class PersistEventJob {
    /** Schedules an upload to a target: the attempt number, and whether to send even if one is due later. */
    public interface UploadScheduler {
        void schedule(TransportTarget target, int attempt, boolean force);
    }

    public final SqliteEventStore store;
    public final UploadScheduler scheduler;

    public PersistEventJob(SqliteEventStore store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
