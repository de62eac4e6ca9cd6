/*
 * Coroutine body started from the recommend-list activity that records the brief's task as
 * unlocked. It writes an UnlockTaskInfo with the task id and "diamond" through the unlock DAO,
 * blocking inside DBUtil.performBlocking. create copies the activity and brief into a fresh
 * instance, and invoke creates one and runs it at once. The activity's unlockTaskViewModel must be
 * initialized; it is checked but not otherwise used.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class UnlockTaskCoroutine extends SuspendLambda implements Function22 {
    public final PaintingTaskBrief brief;
    public final TaskFinishedWithRecommendListActivity activity;

    public UnlockTaskCoroutine(TaskFinishedWithRecommendListActivity activity, PaintingTaskBrief brief, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.brief = brief;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation, so a single instance is
        // never resumed twice.
        return new UnlockTaskCoroutine(this.activity, this.brief, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UnlockTaskCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any database work.
        FlowUtils.throwOnFailure(obj);
        UnlockTaskViewModel unlockTaskViewModel = this.activity.unlockTaskViewModel;
        if (unlockTaskViewModel != null) {

            String taskId = this.brief.getId();
            Intrinsics.checkNotNullParameter(taskId, "id");
            UnlockTaskDao dao = DaoProvider.lock.getDb().unlockTaskDao();
            UnlockTaskInfo info = new UnlockTaskInfo(taskId, "diamond");
            // The getClass call throws NullPointerException when the DAO is null.
            dao.getClass();
            // The insert runs inside performBlocking; the returned number is converted to long and
            // then dropped.
            DispatchedLambda lambda = new DispatchedLambda(12, dao, info);
            ((Number) DBUtil.performBlocking(dao.db, false, true, lambda)).longValue();
        } else {
            // Without the view model, an uninitialized-property exception is thrown and nothing is
            // written.
            Intrinsics.throwUninitializedPropertyAccessException("unlockTaskViewModel");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
