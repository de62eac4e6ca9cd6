/*
 * Continuation frame for the suspending SlidingWindow.execute, whose fields keep its locals across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters
 * execute with this frame.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;

    public int label;
    public LinkedHashMap resultMap;
    public final SlidingWindow owner;

    public ContinuationHolder holder;

    public SlidingWindow slidingWindow;
    public Object result;

    public ResumeState(SlidingWindow window, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = window;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SlidingWindow.execute(this.owner, null, this);
    }
}
