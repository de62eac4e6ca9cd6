package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * EmptyContextInvoker for a completion with a non-empty context, which it keeps.
 */
public final class ContextInvoker extends ContinuationImpl {
    public ContextInvoker(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        return result;
    }
}
