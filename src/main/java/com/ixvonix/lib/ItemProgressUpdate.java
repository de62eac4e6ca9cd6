/*
 * Suspend step that sets one task item's progress from its finish count and stores the item
 * through TaskRepository. For the item at the list's last index, it also posts the whole list to
 * the repository's LiveData. create copies every field into a new instance, so each run starts
 * from the same captured values.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ItemTaskInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ItemProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TaskRepository owner;
    public final ItemTaskInfo itemInfo;
    public final ArrayList list;
    public final int index;

    public ItemProgressUpdate(Continuation continuation, ItemTaskInfo itemTaskInfo, TaskRepository repository, int index, ArrayList list) {
        super(2, continuation);
        this.itemInfo = itemTaskInfo;
        this.owner = repository;
        this.index = index;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemProgressUpdate(continuation, itemInfo, this.owner, index, list);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemProgressUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.throwOnFailure(obj);
        ItemTaskInfo info = this.itemInfo;
        // Zero or negative finish counts give progress 0. A count of 4 gives progress 4.
        info.setProgress(info.getFinishCount() > 0 ? info.getFinishCount() : 0);
        TaskRepository.updateItem(owner, info);
        List list = this.list;
        // publish once the last item has been updated
        if (index == list.size()-1) {
           // postValue may be called from a background thread. With a three-item list, only the
           // step holding index 2 posts.
           owner.tasksLiveData.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
