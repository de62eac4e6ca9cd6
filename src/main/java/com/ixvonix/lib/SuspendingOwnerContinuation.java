/*
 * Continuation used when SuspendingOwner.execute suspends; on resume it stores the result and
 * calls execute again with itself.
 */
package com.ixvonix.lib;

public final class SuspendingOwnerContinuation extends SuspendContinuationBase {
    public final SuspendingOwner body;
    public int label;
    public Object result;

    public SuspendingOwnerContinuation(SuspendingOwner owner, SuspendContinuationBase completion) {
        super(completion);
        this.body = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its low bits and gains the sign bit, so label 1 becomes Integer.MIN_VALUE +
        // 1 before execute runs again.
        this.label |= Integer.MIN_VALUE;
        return this.body.execute((Object) null, this);
    }
}
