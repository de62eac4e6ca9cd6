package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * BuilderCoroutine for a completion whose context is the empty one: the first resume starts block
 * with the receiver, the second returns block's result, and any later resume is an error.
 */
public final class EmptyContextCoroutine extends RestrictedContinuationImpl {
    public final Object receiver;
    public final Function2 block;
    public int label;

    public EmptyContextCoroutine(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            FlowUtils.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            FlowUtils.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
