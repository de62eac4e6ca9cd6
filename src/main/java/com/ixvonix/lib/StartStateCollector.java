package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of one value: collecting it emits that value and ends (the command flow of a sharing
 * strategy that starts at once).
 */
public final class StartStateCollector implements Collector {
    public final Object value;
    public final int kind;

    public StartStateCollector(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector flow, Continuation continuation) {
        return flow.emit(this.value, continuation);
    }
}
