package com.ixvonix.lib;

/**
 * Limits of the event store: the most bytes its database may take, and the largest payload kept
 * inline in an event's row (larger ones are split into chunks); the most events loaded for sending at
 * once, and the age after which a stored event is dropped as too old (a week).
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxInlinePayloadBytes;
    public final int maxBatchSize = 200;
    public final long maxAgeMs = 7L * 24 * 60 * 60 * 1000;

    public StoreConfig(long maxStorageBytes, int maxInlinePayloadBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlinePayloadBytes = maxInlinePayloadBytes;
    }
}
