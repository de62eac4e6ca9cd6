/*
 * Keeps the resume state of a SuspendFunction call; invokeSuspend stores the result, flags
 * resumption and hands itself back to the owner.
 */
package com.ixvonix.lib;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public SuspendFunction pending;

    public final SuspendFunction owner;

    public SuspendSource current;

    public CoroutineContinuation(SuspendFunction functionRunner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = functionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks the continuation as resumed rather than freshly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
