// Stands in for Google datatransport's Uploader (the transport backends can't be had here): it works
// under the event store's guard and reschedules through the upload scheduler, but an upload attempt
// sends nothing, so the events for the target stay stored.
package com.ixvonix.lib;

import android.content.Context;

public final class EventUploader {
    public final Context context;
    public final SqliteEventStore eventStore;
    public final Marker4 guard;
    public final PersistEventJob.UploadScheduler retryScheduler;

    public EventUploader(Context context, SqliteEventStore eventStore, Marker4 guard, PersistEventJob.UploadScheduler retryScheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = guard;
        this.retryScheduler = retryScheduler;
    }

    public void upload(TransportTarget target, int attempt) {
    }
}
