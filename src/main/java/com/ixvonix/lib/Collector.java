package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public interface Collector {

    /**
     * Delivers values to the given flow collector; the continuation carries the suspended call.
     */
    Object collect(FlowCollector flow, Continuation continuation);
}
