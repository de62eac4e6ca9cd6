package com.ixvonix.lib;

/**
 * The event store's start-up work (datatransport's WorkInitializer): every target that still has
 * stored events gets an upload scheduled through the scheduler.
 */
public final class EventRescheduler {
    public final SqliteEventStore eventStore;
    public final PersistEventJob.UploadScheduler scheduler;

    public EventRescheduler(SqliteEventStore eventStore, PersistEventJob.UploadScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
