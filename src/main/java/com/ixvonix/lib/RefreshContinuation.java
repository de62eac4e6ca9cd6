/*
 * Coroutine body that, when started in a scope, hides the progress indicator of a task detail
 * dialog and completes with Unit without ever suspending.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RefreshContinuation extends SuspendLambda implements Function2 {
    public final TaskDetailDialogFragment viewModel;

    public RefreshContinuation(TaskDetailDialogFragment viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start builds a fresh instance bound to the same dialog and the new completion, so
        // one instance can be launched more than once.
        return new RefreshContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RefreshContinuation copy =
                (RefreshContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit nt = Unit.INSTANCE;
        // The copy's body runs directly, and Unit is returned whatever that body returns.
        copy.invokeSuspend(nt);
        return nt;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons arrayAnimatorListener = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(value);
        viewModel.hideProgress();
        return Unit.INSTANCE;
    }
}
