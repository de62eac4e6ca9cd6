/*
 * Continuation for a suspended SuspendHelpers.delayedCollect call, holding its flow, collector,
 * latest result and resume label between suspensions.
 */
package com.ixvonix.lib;

public final class DelayedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowSource flow;
    public ValueCollector collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.delayedCollect(0L, null, this);
    }

    public DelayedContinuation(ContinuationRef completion) {
        super(completion);
    }
}
