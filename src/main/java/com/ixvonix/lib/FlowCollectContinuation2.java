/*
 * Continuation state for a suspended collect on ConstraintsState. It saves the locals the collect
 * loop needs across suspension. On resumption it stores the result and re-enters collect, passing
 * itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ConstraintsState savedCollector;
    public FlowCollector3 savedEmitter;
    public FlowStep savedCurrent;
    public CoroutineJob savedIterator;
    public Object savedValue;
    public Object result;
    public int state;
    public final ConstraintsState upstream;

    public FlowCollectContinuation2(ConstraintsState constraintsState, Continuation continuation3) {
        super(continuation3);
        this.upstream = constraintsState;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of state marks this continuation as resumed before collect is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.upstream.collect(null, this);
    }
}
