/*
 * Holds the saved locals and resume point of a suspend function implemented by SuspendTasks.run.
 * On resume, invokeSuspend stores the outcome and sets the sign bit of state. It then re-enters
 * run with null and zero arguments, passing this object as the continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendInput first;
    public long endTime;
    public int index;
    public Object result;
    public SuspendOutput second;
    public long start;
    public int state;
    public int step;
    public SuspendBuffer third;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return SuspendTasks.run(null, null, 0L, this);
    }
}
