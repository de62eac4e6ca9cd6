/*
 * Continuation for Observable.collect: invokeSuspend stores the resumed result, sets the top bit
 * of label, and then calls collect again with three null arguments and this object.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public Throwable exception;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Observable.collect(null, null, null, this);
    }

    public ResultContinuation(Continuation completion) {
        super(completion);
    }
}
