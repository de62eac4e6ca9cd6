/*
 * Resumption state for a suspending FlowCollector2.emit call: it holds the resumed result and a
 * label, and resuming re-enters emit with itself as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowCollector2 flow;
    public int label;

    public SuspendWrapper2(FlowCollector2 FlowCollector2, Continuation cc) {
        super(cc);
        this.flow = FlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object i) {
        this.result = i;
        // The top bit of label marks this entry as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
