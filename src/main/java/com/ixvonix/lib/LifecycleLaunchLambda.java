/*
 * Coroutine body that reapplies the fragment's current task through
 * PaintingTaskDetailFragment.setTask. It then launches FragmentLaunchLambda on the IO dispatcher
 * in the fragment's lifecycle coroutine scope, which cancels that work when the lifecycle is
 * destroyed. create builds a fresh instance for each start, and invoke runs it at once with Unit.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LifecycleLaunchLambda extends SuspendLambda implements Function2 {
    public final PaintingTaskDetailFragment fragment;

    public LifecycleLaunchLambda(PaintingTaskDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleLaunchLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleLaunchLambda lambda = (LifecycleLaunchLambda) create((LaunchScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here never suspends and always returns Unit, so invoke completes the whole
        // body synchronously.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        PaintingTaskDetailFragment paintingTaskDetailFragment = this.fragment;
        PaintingTaskDetailFragment.setTask(paintingTaskDetailFragment, paintingTaskDetailFragment.task);
        LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.a(paintingTaskDetailFragment);
        DefaultDispatcher2 defaultDispatcher2 = DispatcherHolder.defaultDispatcher;
        KotlinSupport.launch(scope, IoDispatcher.instance, null, new FragmentLaunchLambda(paintingTaskDetailFragment, null), 2);
        return Unit.INSTANCE;
    }
}
