/*
 * A deferred action for reward lists, whose kind chooses between two behaviours. Kind 0 marks a
 * task item completed, refreshes its row and records the reward as taken in the repository's
 * execute-record list, then persists that list. Any other kind marks a check-in item signed,
 * refreshes its row, increments the signed-day count, saves the sign record as JSON and logs a
 * check-in event. When the repository is not available, only the item and its row change, apart
 * from the event, which is still logged.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.SignRecordInfo;
import com.norsalix.art.model.SignStatusEnum;
import com.norsalix.art.model.TaskExecuteRecord;
import com.norsalix.art.model.TaskStatusEnum;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRewardAction implements Function0 {
    public final int kind;
    public final Object item;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final RewardController holder;

    /**
     * The item, adapter and position must match the kind: for kind 0, an ItemTaskInfo and a
     * TaskListAdapter3; otherwise, an ItemSignInfo and a CheckInAdapter. invoke casts them and
     * fails on a mismatch.
     */
    public TaskRewardAction(Object object, BaseQuickAdapter exhibitionAdapter, int position, RewardController holder, int kind) {
        this.kind = kind;
        this.item = object;
        this.adapter = exhibitionAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RewardController holder = this.holder;
        int position = this.position;
        BaseQuickAdapter exhibitionAdapter = this.adapter;
        Object obj = this.item;
        switch (kind) {
            case 0: {
                TaskStatusEnum taskStatusEnum = TaskStatusEnum.TASK_STATUS_COMPLETED;
                ItemTaskInfo itemTaskInfo = (ItemTaskInfo)obj;
                // The item is changed in place and its row refreshed before any persistence, so
                // the list updates even when there is no repository.
                itemTaskInfo.setStatus(taskStatusEnum.getValue());
                ((TaskListAdapter3) exhibitionAdapter).notifyItemChanged(position);
                TaskRepository taskRepository = (TaskRepository)holder.repository.getValue();
                if (taskRepository != null) {
                    int taskId = itemTaskInfo.getTaskId();
                    String targetPage = itemTaskInfo.getTargetPage();
                    RuntimeChecks.checkNotNullParameter(targetPage, "targetPage");
                    List<TaskExecuteRecord> list = taskRepository.taskExecuteRecord;
                    if (list == null) {
                        RuntimeChecks.throwUninitializedProperty("taskExecuteRecord");
                        throw null;
                    }
                    // Linear search for the first record whose task id and target page both match;
                    // the result is null when none does.
                    Iterator iterator = list.iterator();
                    Object object;
                    do {
                        if (!iterator.hasNext()) {
                            object = null;
                            break;
                        }
                        Object v = iterator.next();
                        TaskExecuteRecord taskExecuteRecord = (TaskExecuteRecord)v;
                        // The same task id with a different target page counts as a separate
                        // record.
                        if (taskExecuteRecord.getTaskId() != taskId || !RuntimeChecks.areEqual(taskExecuteRecord.getTargetPage(), targetPage)) continue;
                        object = v;
                        break;
                    } while (true);
                    TaskExecuteRecord taskExecuteRecord = (TaskExecuteRecord)object;
                    // An existing record is marked as no longer able to receive a reward and
                    // stamped with today's date. Otherwise a new record with those same values is
                    // appended, so each task and page pair has at most one entry created here.
                    if (taskExecuteRecord != null) {
                        taskExecuteRecord.setCanReceiveReward(false);
                        taskExecuteRecord.setLastSignDate(SvgParser.getTodayString());
                    } else {
                        List<TaskExecuteRecord> list2 = taskRepository.taskExecuteRecord;
                        if (list2 == null) {
                            RuntimeChecks.throwUninitializedProperty("taskExecuteRecord");
                            throw null;
                        }
                        list2.add(new TaskExecuteRecord(taskId, targetPage, false, SvgParser.getTodayString()));
                    }
                    List<TaskExecuteRecord> list3 = taskRepository.taskExecuteRecord;
                    if (list3 == null) {
                        RuntimeChecks.throwUninitializedProperty("taskExecuteRecord");
                        throw null;
                    }
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = DispatcherHolder.dispatcher;
                    // The whole list, not just the changed record, is handed to a launched
                    // SavePreferenceTask under the key prefTaskExecuteRecord.
                    RuntimeChecks.launch(EmptyArray.createScope(MainDispatcher.dispatcher), null, null, new SavePreferenceTask("prefTaskExecuteRecord", list3, null), 3);
                }
                return unit;
            }
            default: {
                SignStatusEnum signStatusEnum = SignStatusEnum.SIGN_STATUS_SIGNED;
                ItemSignInfo itemSignInfo = (ItemSignInfo)obj;
                // The check-in branch likewise updates the item and its row first.
                itemSignInfo.setStatus(signStatusEnum.getValue());
                ((CheckInAdapter) exhibitionAdapter).notifyItemChanged(position);
                TaskRepository taskRepository = (TaskRepository)holder.repository.getValue();
                if (taskRepository != null) {
                    SignRecordInfo signRecordInfo = taskRepository.getSignRecordInfo();
                    int signedCount = signRecordInfo.getSignedCount();
                    // The count rises by exactly one per call; for example, 4 becomes 5.
                    signRecordInfo.setSignedCount(signedCount + 1);
                    taskRepository.getSignRecordInfo().setLastSignDate(SvgParser.getTodayString());
                    // The full sign record, including the new count and date, is serialized with
                    // Gson and replaces the stored prefTaskSignRecord value.
                    String json = new Gson().toJson(taskRepository.getSignRecordInfo());
                    RuntimeChecks.checkNotNullExpressionValue(json, "toJson(...)");
                    Prefs.putString("prefTaskSignRecord", json);
                }
                Bundle bundle = new Bundle();
                // The day label is "Day" followed by the index, for example day 3 gives "Day3".
                bundle.putString("date", "Day" + itemSignInfo.getDayIndex());
                AnalyticsLogger.logEvent(bundle, "TaskList_CheckIn_Success");
                return unit;
            }
        }
    }
}
