/*
 * Keeps state for a suspending load on WatermarkHelper across suspension. context and tag hold
 * values saved between resumes. On resume, invokeSuspend stores the result, flags resultState and
 * calls load again with null arguments and this continuation.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public String tag;
    public final WatermarkHelper helper;
    public Object result;
    public int resultState;

    public SuspendContinuation5(WatermarkHelper helper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState before re-entering load, which receives this
        // continuation and can read that flag.
        this.resultState |= Integer.MIN_VALUE;
        return this.helper.load(null, null, null, this);
    }
}
