package com.ixvonix.lib;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl2 {
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewMetrics.forEachSuspending(null, this);
    }
}
