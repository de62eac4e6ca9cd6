/*
 * Provides the coroutine continuation for ViewMetrics.forEachSuspending, keeping the iterator
 * across suspension. On resume it stores the result, sets the sign bit of label and re-enters that
 * function with this frame.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewMetrics.forEachSuspending(null, this);
    }
}
