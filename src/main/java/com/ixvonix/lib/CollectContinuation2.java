/*
 * Holds the suspended state of FlowTransformCollector.collect between suspensions, and on
 * resumption re-enters collect with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowTransformCollector collectorState;
    public FlowCollector3 collectorDelegate;
    public final FlowTransformCollector flow;

    public CollectContinuation2(FlowTransformCollector flowTransformCollector, Continuation continuation3) {
        super(continuation3);
        this.flow = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
