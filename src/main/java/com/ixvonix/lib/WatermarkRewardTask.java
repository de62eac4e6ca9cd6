/*
 * Runs once the watermark reward is granted. It logs a removal event keyed by the task's id, then
 * hides the activity's glow image if that view exists. create copies the activity and task id into
 * a new instance bound to the given continuation. invoke builds that instance and runs its body at
 * once.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The watermark's reward on the recommend-list finish screen (its rewarded ad paid out): the
 * watermark is off the finished picture, which is logged, and it no longer shows.
 */
public final class WatermarkRewardTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public WatermarkRewardTask(Continuation continuation, TaskFinishedWithRecommendListActivity activity, String taskId) {
        super(2, continuation);
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new WatermarkRewardTask(continuation, activity, taskId);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((WatermarkRewardTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows the failure carried by result, if there is one, before either side effect runs.
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsHub.logWithParam("cardName", taskId, "WaterMark_Removed");
        if (activity.glowImageView != null) {
            activity.glowImageView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
