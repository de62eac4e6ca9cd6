package com.ixvonix.lib;

import java.util.Map;

/**
 * A logged event as the event store keeps it: the transport's name, when it happened (wall clock
 * and uptime), its payload, and the optional code, product id, pseudonymous id, experiment ids and
 * metadata.
 */
public final class StoredEvent {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final EncodedPayload payload;
    public final Integer code;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final Map<String, String> metadata;

    public StoredEvent(String transportName, long timestampMs, long uptimeMs, EncodedPayload payload, Integer code,
                       Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted,
                       Map<String, String> metadata) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.payload = payload;
        this.code = code;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
        this.metadata = metadata;
    }

    /** A builder holding this event's fields, for a changed copy (e.g. with more metadata). */
    public StoredEventBuilder toBuilder() {
        StoredEventBuilder builder = new StoredEventBuilder();
        builder.transportName = transportName;
        builder.timestampMs = timestampMs;
        builder.uptimeMs = uptimeMs;
        builder.payload = payload;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClear = experimentIdsClear;
        builder.experimentIdsEncrypted = experimentIdsEncrypted;
        builder.metadata = metadata == null ? new java.util.HashMap() : new java.util.HashMap(metadata);
        return builder;
    }
}
