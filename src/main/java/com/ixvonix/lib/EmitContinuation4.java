/*
 * Holds the continuation frame for FlowEmitter.emit: result and label keep resume state, and
 * invokeSuspend re-enters emit with this frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends SuspendContinuation {

    public Object result;
    public int label;
    public final FlowEmitter owner;

    public EmitContinuation4(FlowEmitter owner, Continuation continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed, so emit can tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
