/*
 * Resumes a SuspendOperation. invokeSuspend stores the incoming result, sets the top bit of label,
 * and calls the operation's perform with null and this object. perform can read and update this
 * object's label, sink and state fields between resumptions.
 */
package com.ixvonix.lib;

// Continuation that re-enters the suspending operation when resumed.
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public SuspendOperation sink;

    public StateRecord state;

    public final SuspendOperation delegate;

    public SuspendContinuation(SuspendOperation p0, kotlin.coroutines.jvm.internal.ContinuationImpl p1) {
        super(p1);
        this.delegate = p0;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.perform(null, this);
    }
}
