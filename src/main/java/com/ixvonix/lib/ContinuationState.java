/*
 * Continuation frame for a suspending call to ByteArrayUtils.process. invokeSuspend stores the
 * resumed result, sets the sign bit of label and re-enters process with this frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResultHolder holder;
    public int label;
    public CoroutineOwner owner;
    public Object suspendResult;


    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.label |= Integer.MIN_VALUE;
        return ByteArrayUtils.process(null, null, this);
    }

    public ContinuationState(Continuation completion) {
        super(completion);
    }
}
