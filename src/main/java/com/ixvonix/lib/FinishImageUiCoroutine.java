/*
 * Rethrows a failure handed in by the preceding step. If the activity is finishing or destroyed it
 * returns without touching any view. Otherwise it runs LoadBackgroundCoroutine's body within this
 * same call and returns whatever that body returns.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The main-thread step after the finished picture was made (LoadFinishImageCoroutine): a screen
 * still shown puts it on its header (LoadBackgroundCoroutine, which then runs onFinish).
 */
public final class FinishImageUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final ResultProvider onFinish;
    public final String taskId;

    public FinishImageUiCoroutine(TaskFinishedWithRecommendListActivity activity, ResultProvider onFinish, String taskId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.onFinish = onFinish;
        this.taskId = taskId;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each start builds a fresh instance with the same activity, callback and task id. The
        // continuation passed in becomes the one this run resumes.
        return new FinishImageUiCoroutine(activity, onFinish, taskId, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not read by the body. Unit is passed as the first run's result.
        return ((FinishImageUiCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A screen the user left while the picture was being made is skipped, so nothing is put on
        // its header.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        return new LoadBackgroundCoroutine(activity, onFinish, taskId, null).invokeSuspend(Unit.INSTANCE);
    }
}
