/*
 * Continuation frame for a suspended emit on the wrapped collector; when resumed, it stores the
 * result and calls emit again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SafeCollectorWrapper flow;

    public EmitContinuation6(SafeCollectorWrapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this frame as resumed, following the Kotlin suspend
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
