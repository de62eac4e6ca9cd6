/*
 * Coroutine body that keeps only the finish records dated today. When there are any, it saves them
 * under a preference key in a separately launched coroutine. It then passes them to the activity's
 * unlock hint and daily quest reward. A null record list stays null for the unlock hint and counts
 * as zero for the reward.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class TodayDoneTasksLoader extends SuspendLambda implements Function22 {
    /**
     * Expected to be a List of TaskFinishRecord or null; any other type fails the casts.
     */
    public final Object result;
    public final TaskFinishedWithRecommendListActivity activity;

    public TodayDoneTasksLoader(Object result, Continuation continuation, TaskFinishedWithRecommendListActivity activity) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TodayDoneTasksLoader(this.result, continuation, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TodayDoneTasksLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Objects2.throwOnFailure(obj);
        List records = (List) this.result;
        ArrayList todayRecords = null;
        if (records != null) {
            todayRecords = new ArrayList();
            for (Object record : records) {
                // A record matches when its finish date, formatted with flag 2, equals today's
                // string, so the check relies on both using the same format.
                String timeStr = SvgParser.formatDateWithFlag(2, ((TaskFinishRecord) record).getFinishDate());
                if (timeStr.equals(SvgParser.getTodayString())) {
                    todayRecords.add(record);
                }
            }
        }
        if (todayRecords != null && !todayRecords.isEmpty()) {
            DefaultDispatcher2 dispatcher = Constants2.defaultDispatcher;
            // The save runs as a separately launched coroutine on the main dispatcher, so this
            // body does not wait for it. An empty list is not written.
            Intrinsics.launch(CoroutineScopes.create(MainDispatcher.instance), null, null, new PrefListWriter("prefTodayDoneTask", todayRecords, null), 3);
        }
        if (todayRecords != null) {
            todayRecords.size();
        }
        TaskFinishedWithRecommendListActivity activity = this.activity;
        activity.getClass();
        // Both activity calls run even when no records matched.
        TaskFinishedWithRecommendListActivity.showUnlockHint(activity, todayRecords);
        if (todayRecords != null) {
            todayRecords.size();
        }
        TaskFinishedWithRecommendListActivity.showDailyQuestReward(activity, todayRecords != null ? todayRecords.size() : 0);
        return Unit.INSTANCE;
    }
}
