/*
 * A resumable state object for a suspended emit call: on resume it stores the value passed in,
 * flags itself as resumed and calls emitter.emit again, handing itself back as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Emitter emitter;

    public FlowEmitContinuation(Emitter emitter, Continuation continuation3) {
        super(continuation3);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
