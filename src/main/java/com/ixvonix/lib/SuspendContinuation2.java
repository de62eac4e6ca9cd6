/*
 * Keeps the suspended state of Observable.awaitResult with its owner, result and label. When
 * resumed, it saves the result and calls awaitResult again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendState owner;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before awaitResult is re-entered with null, null and 0 plus
        // this object.
        this.label |= Integer.MIN_VALUE;
        return Observable.awaitResult(null, null, 0L, this);
    }
}
