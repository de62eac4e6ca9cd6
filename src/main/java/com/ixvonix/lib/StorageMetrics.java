package com.ixvonix.lib;

/** The event store's storage figures as reported with the client metrics. */
public final class StorageMetrics {
    public final StorageUsage usage;

    public StorageMetrics(StorageUsage usage) {
        this.usage = usage;
    }
}
