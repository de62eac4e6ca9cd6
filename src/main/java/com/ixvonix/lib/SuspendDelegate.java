/*
 * Continuation object for a suspending handle call on ResumeOwner: on resume it stores the result
 * and calls handle again with null arguments and itself, so handle continues its state machine.
 */
package com.ixvonix.lib;

public final class SuspendDelegate extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumeOwner owner;
    public Object result;
    public int label;

    public SuspendDelegate(ResumeOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
