package com.ixvonix.lib;

import java.util.List;

/**
 * What the event store reports about itself: the time window covered, the dropped events by log
 * source, its storage, and the app's name.
 */
public final class ClientMetrics {
    public final TimeWindow window;
    public final List<DroppedEventGroup> droppedGroups;
    public final StorageMetrics storage;
    public final String appName;

    public ClientMetrics(TimeWindow window, List droppedGroups, StorageMetrics storage, String appName) {
        this.window = window;
        this.droppedGroups = droppedGroups;
        this.storage = storage;
        this.appName = appName;
    }
}
