/*
 * Keeps the suspended state of FlowSource.collect, with its result, label and delegate collector.
 * When resumed, it saves the result and calls collect again with itself as the continuation.
 */
package com.ixvonix.lib;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public DelegateCollector delegate;
    public final FlowSource owner;

    public ContinuationWrapper2(FlowSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collect, which is passed a null collector
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
