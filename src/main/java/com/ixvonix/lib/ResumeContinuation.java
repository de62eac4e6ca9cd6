/*
 * Resumes a suspended SuspendingOperation.execute. It stores the resumed result in L$0, sets the
 * sign bit of label to flag the resumption, and re-enters execute with itself so the state machine
 * continues. The $stateMachine field is not read or written here.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class ResumeContinuation extends BaseContinuationImpl {
    public SuspendingOperation $stateMachine;
    public Object L$0;
    public int label;
    public final /* synthetic */ SuspendingOperation this$0;

    public ResumeContinuation(SuspendingOperation operation, BaseContinuationImpl completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
