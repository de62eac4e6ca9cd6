/*
 * Flow that forwards collection to a ConstraintsState by wrapping the downstream receiver in a
 * MappingReceiver; kind 0 builds the wrapper with mode 0 and any other kind with mode 2.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class SizeFlowSource implements DataFlow {
    public final int kind;
    public final ConstraintsState source;

    public SizeFlowSource(ConstraintsState state, int kind) {
        this.kind = kind;
        this.source = state;
    }

    @Override
    public final Object collect(FlowReceiver receiver, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MappingReceiver mappingReceiver = new MappingReceiver(receiver, 0);
                this.source.collect(mappingReceiver, continuation);
                // Both branches return the suspended marker once the source collection has been
                // started.
                return CoroutineState.COROUTINE_SUSPENDED;
            }
            default: {
                MappingReceiver mappingReceiver = new MappingReceiver(receiver, 2);
                this.source.collect(mappingReceiver, continuation);
                return CoroutineState.COROUTINE_SUSPENDED;
            }
        }
    }
}
