/*
 * Kotlin coroutine continuation for FlowOwner.emit. On resume it stores the result and sets the
 * sign bit of label, which marks the call as resumed. It then calls emit again with itself so emit
 * can continue from its saved state.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public final FlowOwner owner;
    public Object result;
    public int label;

    public EmitContinuation7(final FlowOwner owner, final Continuation continuation4)
    {
        super(continuation4);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object o)
    {
        this.result = o;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
