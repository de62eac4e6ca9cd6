/*
 * Holds the suspension state for one EmitCollector.emit call. When resumed, it stores the value in
 * result, sets the sign bit of label, and calls emit again with a null value and this same
 * continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EmitCollector collector;
    public EmitCollector pendingCollector;
    public Object result;
    public int label;

    public EmitContinuation9(EmitCollector emitCollector, Continuation continuation3) {
        super(continuation3);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
