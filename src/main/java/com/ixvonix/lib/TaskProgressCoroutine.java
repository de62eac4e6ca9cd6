/*
 * Coroutine body for one task item in a batch. It resets the item's progress and saves it through
 * the repository; for the item at the batch's last index, it also posts the whole batch list to
 * taskUpdates. Each instance captures its item, repository, index and the shared list, and create
 * copies them into a fresh instance for each run.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ItemTaskInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class TaskProgressCoroutine extends SuspendLambda implements Function22 {
    public final ItemTaskInfo $taskInfo;
    public final TaskRepository this$0;
    public final int $index;
    public final ArrayList $taskInfoUpdateList;

    public TaskProgressCoroutine(Continuation continuation3, ItemTaskInfo itemTaskInfo, TaskRepository taskRepository, int index, ArrayList arrayList) {
        super(2, continuation3);
        this.$taskInfo = itemTaskInfo;
        this.this$0 = taskRepository;
        this.$index = index;
        this.$taskInfoUpdateList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new TaskProgressCoroutine(continuation3, this.$taskInfo, this.this$0, this.$index, this.$taskInfoUpdateList);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it with Unit as its input; the
        // scope argument is cast but not used.
        return ((TaskProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemTaskInfo itemTaskInfo = this.$taskInfo;
        // Progress becomes 0 whenever finishCount is positive and otherwise takes finishCount
        // itself. So finishCount 3 gives 0, and finishCount 0 also gives 0.
        itemTaskInfo.setProgress(itemTaskInfo.getFinishCount() > 0 ? 0 : itemTaskInfo.getFinishCount());
        TaskRepository.updateTaskInfo(this.this$0, itemTaskInfo);
        List list = this.$taskInfoUpdateList;
        // publish the list once the last item has been processed
        if (this.$index == list.size() - 1) {
            this.this$0.taskUpdates.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
