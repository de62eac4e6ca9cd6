package com.ixvonix.lib;

public interface Collector {

    /**
     * Delivers values to the given flow collector; the continuation carries the suspended call.
     */
    Object collect(FlowCollector flow, Continuation continuation);
}
