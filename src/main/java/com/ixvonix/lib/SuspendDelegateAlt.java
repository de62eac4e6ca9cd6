/*
 * Continuation for SuspendingSource.load: when resumed it saves the result, marks the label and
 * calls load again with 0 and itself, letting load continue where it suspended.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class SuspendDelegateAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public SuspendDelegateAlt(SuspendingSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
