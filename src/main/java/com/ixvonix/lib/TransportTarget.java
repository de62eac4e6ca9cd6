package com.ixvonix.lib;

/**
 * Where logged events go: the backend by name, the priority they are sent with and the backend's
 * extras (null when it has none).
 */
public final class TransportTarget {
    public final String backendName;
    public final EventPriority priority;
    public final byte[] extras;

    public TransportTarget(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /** The same backend and extras with another priority. */
    public TransportTarget withPriority(EventPriority priority) {
        return new TransportTarget(backendName, priority, extras);
    }
}
