/*
 * Continuation frame that, when resumed, stores the result, sets the sign bit of label and
 * re-enters FlowUtils.awaitResult with a null first argument and itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ResultHolder resultHolder;

    public SuspendContinuation4(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.awaitResult(null, this);
    }
}
