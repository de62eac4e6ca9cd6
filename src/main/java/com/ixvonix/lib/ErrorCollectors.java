package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** The error collectors of the layouts shown, one for each layout tag. */
public final class ErrorCollectors {
    private final Map<DataTag, ErrorCollector> collectors = new HashMap<>();

    /**
     * The collector of the layout tagged tag, made on first use. data is the layout the tag names
     * now; a collector is kept per tag, so a tag shown again with new data keeps its errors.
     */
    public ErrorCollector getOrCreate(TransitionDefinition data, DataTag tag) {
        synchronized (collectors) {
            ErrorCollector collector = collectors.get(tag);
            if (collector == null) {
                collector = new ErrorCollector();
                collectors.put(tag, collector);
            }
            return collector;
        }
    }
}
