/*
 * Continuation state for a suspended FlowEmitter.emit call. invokeSuspend saves the resumed
 * result, sets the sign bit of labelBits and calls emit again with null and this object. emit can
 * then continue from the fields saved here.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public FlowSink savedFlow;
    public int labelBits;
    public Object result;
    public final FlowEmitter flow;

    public EmitContinuation3(FlowEmitter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
