/*
 * Holds the resumable state for a call to FlowEmitter.emit. invokeSuspend saves the result, sets
 * the sign bit of label and calls emit again with this same object.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowEmitter flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(FlowEmitter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
