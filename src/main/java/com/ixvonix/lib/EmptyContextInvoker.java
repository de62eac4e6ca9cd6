package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Wraps a completion whose context is the empty one, so that a plain function can be called as a
 * suspend function (Logger2.invokeUninterceptedOrReturn): resuming it passes the result on, a failure
 * rethrown.
 */
public final class EmptyContextInvoker extends RestrictedContinuationImpl {
    public EmptyContextInvoker(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        return result;
    }
}
