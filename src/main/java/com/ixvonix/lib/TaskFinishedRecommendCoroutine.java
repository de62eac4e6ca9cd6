/*
 * Coroutine body that, when run, shows the unlock hint and then the daily quest reward on
 * TaskFinishedWithRecommendListActivity. create returns a fresh instance bound to the same
 * activity, so each run has its own state. invoke builds one and runs invokeSuspend at once.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskFinishedRecommendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ TaskFinishedWithRecommendListActivity activity;

    public TaskFinishedRecommendCoroutine(Continuation continuation3, TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity) {
        super(2, continuation3);
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new TaskFinishedRecommendCoroutine(continuation3, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so both activity calls have finished by the time Unit is
        // returned here.
        TaskFinishedRecommendCoroutine coroutine = (TaskFinishedRecommendCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before either activity call runs.
        ResultUtils.throwOnFailure(obj);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        taskFinishedWithRecommendListActivity.getClass();
        TaskFinishedWithRecommendListActivity.showUnlockHint(taskFinishedWithRecommendListActivity, null);
        // The hint always gets null and the reward always gets 0; neither value comes from the
        // coroutine's input.
        TaskFinishedWithRecommendListActivity.showDailyQuestReward(taskFinishedWithRecommendListActivity, 0);
        return Unit.INSTANCE;
    }
}
