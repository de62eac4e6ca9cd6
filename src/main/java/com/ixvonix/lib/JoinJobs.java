/*
 * Coroutine body that joins two jobs in turn. invoke builds a fresh copy bound to the given
 * continuation through create and starts it. invokeSuspend steps through a two-stage state machine
 * held in label. A join that suspends returns the suspension marker, and the coroutine machinery
 * calls invokeSuspend again when that job completes, entering at the next stage.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Waits for two jobs, the first and then the second, and ends when both have ended.
 */
public final class JoinJobs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job first;
    public final Job second;
    private int label;

    public JoinJobs(Job first, Job second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinJobs(this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinJobs) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resumption carrying a failure rethrows it here, before any join runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Each join may suspend; the label says which job this call resumes after.
        if (this.label == 0) {
            // The label moves on before the join, so a resume after suspension skips this join
            // instead of running it again.
            this.label = 1;
            if (this.first.join(this) == suspended) {
                return suspended;
            }
        }
        if (this.label == 1) {
            this.label = 2;
            if (this.second.join(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
