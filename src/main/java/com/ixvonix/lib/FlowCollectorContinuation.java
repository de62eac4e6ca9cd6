/*
 * Resume point for a suspended emit. It stores the result and sets the top bit of label while
 * keeping the lower bits. It then calls the collector's emit again with a null value and itself.
 */
package com.ixvonix.lib;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final EmittingCollector collector;
    public Object result;
    public int label;
    public EmittingCollector state;
    public Object value;

    public FlowCollectorContinuation(EmittingCollector flowCollector, SuspendContinuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
