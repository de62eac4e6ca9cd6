/*
 * Holds the state of FlowProcessor.process across suspensions: the public fields keep the values
 * that must outlive a suspension, label records where to resume, and owner is the processor to
 * re-enter.
 */
package com.ixvonix.lib;

public final class SuspendContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowProcessor processor;
    public ScopeToken scopeToken;
    public StateHolder stateHolder;
    public Object value;
    public JobHandle jobHandle;
    public FlowSource flowSource;
    public int index;
    public Object result;
    public int label;
    public final FlowProcessor owner;

    public SuspendContinuation6(FlowProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with null arguments and this continuation; result carries the value it
        // resumes with.
        return this.owner.process(null, null, null, null, null, this);
    }
}
