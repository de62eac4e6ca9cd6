/*
 * Records that a task was finished today. It reads the saved list of TaskFinishRecord from a JSON
 * file in the cache directory, adds one record for the task unless its id is already there, and
 * starts a separate save of the whole list. create copies the task id and name into a new instance
 * for a given continuation. invoke creates such an instance and runs its invokeSuspend at once.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.TaskFinishRecord;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class TodayDoneTaskSaver extends Ka1 implements Function22 {
    public final String $taskId;
    public final String $taskName;

    public TodayDoneTaskSaver(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$taskId = str;
        this.$taskName = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TodayDoneTaskSaver(this.$taskId, this.$taskName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TodayDoneTaskSaver saver = (TodayDoneTaskSaver) create((Nr) obj, (Continuation) obj2);
        Bk1 unit = Bk1.a;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Or coroutineSingletons = Or.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        ArrayList todayDoneTaskRecordList = new ArrayList<>();
        // The records saved so far (the file that the save below writes) are loaded first, so the
        // task joins them and an id already recorded is found.
        Context context = ContextProvider.getContext();
        // The file is cacheDir/config_cache/prefTodayDoneTask. ContextProvider is tried first, and
        // the application context is used when it returns null.
        File file = new File(new File((context != null ? context : PaintingApplication.appContext).getCacheDir(), "config_cache"), "prefTodayDoneTask");
        try {
            // A missing file, or an empty one for which Gson returns null, leaves the list empty.
            // A read or parse error is reported through reportNonFatal and also leaves it empty,
            // so the list handed to the save then holds just this task.
            List stored = file.exists() ? (List) new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), new TaskFinishRecordListType().getType()) : null;
            if (stored != null) {
                todayDoneTaskRecordList.addAll(stored);
            }
        } catch (Exception e) {
            PaintingTaskManager.reportNonFatal(e);
        }
        boolean found = false;
        Iterator it = todayDoneTaskRecordList.iterator();
        while (it.hasNext()) {
            // Only the task id is compared. A second call with the same id but a different name
            // changes nothing and saves nothing.
            if (Checks.areEqual(((TaskFinishRecord) it.next()).getTaskId(), this.$taskId)) {
                found = true;
                break;
            }
        }
        // add the task if missing and save the list in the background
        if (!found) {
            todayDoneTaskRecordList.add(new TaskFinishRecord(this.$taskId, this.$taskName, 0L, 4, null));
            DefaultDispatcher2 dispatcher = Constants2.defaultDispatcher;
            // The launched job's return value is not kept, so invokeSuspend returns Bk1.a without
            // waiting for the save.
            Checks.launch(EmptyArray.createScope(MainDispatcher.background), null, null, new PrefSaveTask("prefTodayDoneTask", todayDoneTaskRecordList, null), 3);
        }
        return Bk1.a;
    }
}
