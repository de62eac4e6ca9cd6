/*
 * Resumption frame for CollectingFlow.collect. invokeSuspend saves the result, sets the top bit of
 * label, and re-enters collect with a null first argument and this frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public FlowEmitter state;
    public ReceiveIterator iterator;
    public CollectingFlow collector;
    public final CollectingFlow flow;

    public CollectContinuation(CollectingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
