/*
 * Holds the continuation state for a suspending call into the owning SuspendLambda. invokeSuspend
 * stores the resumed result and flags label before re-entering execute with this same
 * continuation, so the saved L$0 and L$1 fields survive across suspensions.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public PendingState L$1;
    public Object result;
    public int label;
    public final SuspendLambda this$1;

    public SuspendingContinuation(SuspendLambda task, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$1 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.execute(this);
    }
}
