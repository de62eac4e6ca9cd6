package com.ixvonix.lib;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.view.PaintingTaskView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Starts a task view's activated-section animator again once it has ended, in the lifecycle scope
 * of the view's owner (so no restart comes after that lifecycle is gone). An animation the view
 * stopped (deactivateAnimation cancels it, which ends it too) is not restarted.
 */
public final class RestartAnimationJob extends SuspendLambda implements Function22 {
    public final LifecycleOwner owner;
    public final PaintingTaskView taskView;
    public final ValueAnimator animator;

    public RestartAnimationJob(LifecycleOwner owner, PaintingTaskView taskView, ValueAnimator animator, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.taskView = taskView;
        this.animator = animator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartAnimationJob(this.owner, this.taskView, this.animator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestartAnimationJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.throwOnFailure(obj);
        if (!this.taskView.getAnimationStopped()) {
            this.animator.start();
        }
        return Unit.INSTANCE;
    }
}
