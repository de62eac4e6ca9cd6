/*
 * Marks a task as finished as the body of a Kotlin coroutine. It scans the captured list of finish
 * records for one whose task id equals the captured id. If none matches, it appends a new record
 * built from that id and name, and starts a separate coroutine that saves the whole list under the
 * preference key "prefTodayDoneTask". invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once, so the body never suspends and always returns Unit.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskFinishSaver extends SuspendLambda implements Function2 {

    public final String $taskId;
    public final String $taskName;
    public final Object $tempFinishTaskList;

    /**
     * The 2 given to super is the lambda's arity, matching the two arguments invoke takes.
     */
    public TaskFinishSaver(Object tempFinishTaskList, Continuation completion, String taskId, String taskName) {
        super(2, completion);
        this.$tempFinishTaskList = tempFinishTaskList;
        this.$taskId = taskId;

        this.$taskName = taskName;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TaskFinishSaver taskFinishSaver = new TaskFinishSaver(this.$tempFinishTaskList, completion, this.$taskId, this.$taskName);
        return taskFinishSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskFinishSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A non-null list is changed in place, so the caller sees the added record; a null list is
        // replaced by a new empty one, which gets the record and is saved.
        List list = (List) this.$tempFinishTaskList;
        if (list == null) {
            list = new ArrayList();
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // obj is reused as the search result: it holds the matching record, or null when
                // the loop ends without a match.
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TaskFinishRecord) obj).getTaskId(), this.$taskId)) {
                break;
            }
        }
        // An id already in the list adds nothing and triggers no save, so repeated calls for one
        // task leave one record.
        if (obj == null) {
            String str = this.$taskName;
            String str2 = this.$taskId;
            list.add(new TaskFinishRecord(str2, str, 0L, 4, null));
            DispatcherBase dispatcher = Dispatchers.a;

            // The save runs in its own scope, so this method returns Unit without waiting for it.
            Intrinsics.launch(CoroutineScopeFactory.create(DispatcherHolder.dispatcher), null, null, new PrefSaveAction("prefTodayDoneTask", list, null), 3);

        }
        return Unit.INSTANCE;
    }
}
