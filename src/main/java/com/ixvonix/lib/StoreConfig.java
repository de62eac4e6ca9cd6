package com.ixvonix.lib;

/**
 * Limits of the event store: the most bytes its database may take, and the largest payload kept
 * inline in an event's row (larger ones are split into chunks).
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxInlinePayloadBytes;

    public StoreConfig(long maxStorageBytes, int maxInlinePayloadBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlinePayloadBytes = maxInlinePayloadBytes;
    }
}
