package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** Builds a StoredEvent field by field, as the event store reads one back. */
public final class StoredEventBuilder {
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public Map metadata = new HashMap();

    /** Adds one metadata entry (name and value) to the event. */
    public StoredEventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public StoredEvent build() {
        if (transportName == null) {
            throw new IllegalStateException("Missing required properties: transportName");
        }
        if (payload == null) {
            throw new IllegalStateException("Missing required properties: encodedPayload");
        }
        return new StoredEvent(transportName, timestampMs, uptimeMs, payload, code, productId, pseudonymousId,
                experimentIdsClear, experimentIdsEncrypted, metadata);
    }
}
