package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/** The error collectors of the laid-out layouts, one per layout (its tag's id), made on first use. */
public final class ErrorCollectorRegistry {
    public final Map<String, ErrorCollector> collectors = new LinkedHashMap<>();

    public ErrorCollector getOrCreate(Object data, DataTag tag) {
        synchronized (collectors) {
            ErrorCollector collector = collectors.get(tag.id);
            if (collector == null) {
                collector = new ErrorCollector();
                collectors.put(tag.id, collector);
            }
            return collector;
        }
    }
}
