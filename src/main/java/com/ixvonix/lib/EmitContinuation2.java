/*
 * Suspension frame for FlowEmitter.emit. invokeSuspend saves the resumed result, sets the sign bit
 * of label the way Kotlin marks a resumed call, and calls emit again with this frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationFrame {
    public final FlowEmitter collector;
    public Object result;
    public int label;
    public FlowEmitter ownerState;
    public Object savedCompletion;
    public EmitContinuation2(FlowEmitter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
