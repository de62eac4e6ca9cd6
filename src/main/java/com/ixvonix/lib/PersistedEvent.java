package com.ixvonix.lib;

/** An event read back from the event store: its row id, where it goes, and the event. */
public final class PersistedEvent {
    public final long id;
    public final TransportTarget target;
    public final StoredEvent event;

    public PersistedEvent(long id, TransportTarget target, StoredEvent event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }
}
