/*
 * Holds the suspended state of FlowCollector2.emit. On resume, invokeSuspend stores the result,
 * sets label's sign bit, and calls emit again with a null value and this object, so emit can
 * continue from label.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final FlowCollector2 flow;
    public Object result;

    public EmitContinuation5(FlowCollector2 flowCollector2, Continuation continuation3) {
        super(continuation3);
        this.flow = flowCollector2;
    }

    @Override // com.ixvonix.lib.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
