/*
 * Resumption state for a suspending collect on a ConnectionListener. On resume it stores the
 * result, sets the sign bit of label so collect can tell it is being re-entered, and calls collect
 * again with this continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector2 pendingState;
    public Object result;
    public int label;
    public final ConnectionListener flow;

    public CollectContinuation3(ConnectionListener flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
