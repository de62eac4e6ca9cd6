/*
 * View model for one painting task list. Loading, clearing and updating are delegated to static
 * PaintingTaskManager calls, and live data is shared through maps held in StatsHolder. The
 * constructor fixes the list key, a source string and a flag. The source decides the gallery mode
 * of queries and whether finished tasks may be cleared. The static helpers return one live data
 * object per key and create its holder on first request.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

public final class PaintingTaskListModel extends AndroidViewModel {
    public final Application appContext;
    public final String from;
    public final boolean flag;
    public final String taskListKey;
    public final boolean open = true;
    /**
     * taskList and finishedTasks each create their MutableLiveData only on first access.
     */
    public final kotlin.Lazy taskList = kotlin.LazyKt.lazy(MutableLiveData::new);
    public final kotlin.Lazy finishedTasks = kotlin.LazyKt.lazy(MutableLiveData::new);

    public PaintingTaskListModel(Application appContext, String taskListKey, String from, boolean flag) {
        super(appContext);
        dq0.j(appContext, "appContext");
        dq0.j(taskListKey, "taskListKey");
        dq0.j(from, "from");
        this.appContext = appContext;
        this.taskListKey = taskListKey;
        this.from = from;
        this.flag = flag;
    }

    /**
     * Looks up the key in StatsHolder.imageCache and stores a new TaskLiveDataHolder on the first
     * request, so later calls with the same key get the same live data.
     */
    public static MutableLiveData liveDataFor(String key) {
        LinkedHashMap liveDataMap = StatsHolder.imageCache;
        Object obj = liveDataMap.get(key);
        if (obj == null) {
            obj = new TaskLiveDataHolder(key);
            liveDataMap.put(key, obj);
        }
        return ((TaskLiveDataHolder) obj).liveData;
    }

    /**
     * The recommended tasks of a task: its entry in StatsHolder.recommendEntries, made and loaded
     * on first ask, loaded again when marked for a refresh; the entry's live data.
     */
    public static synchronized MutableLiveData<Object> loadRecommendList(String taskId) {
        RecTaskEntry entry = StatsHolder.recommendEntries.get(taskId);
        if (entry == null) {
            entry = new RecTaskEntry(taskId);
            StatsHolder.recommendEntries.put(taskId, entry);
            // The first load passes true and a refresh passes false, while an entry not marked for
            // refresh is returned without loading again.
            entry.reload(true);
        } else if (entry.refresh) {
            entry.reload(false);
        }
        return entry.liveData;
    }

    /**
     * Always queries with open set to true, and turns gallery mode on only when from equals
     * "gallery".
     */
    public final MutableLiveData queryTasks() {
        PaintingTaskManager manager = StatsHolder.lruCache;
        boolean isGallery = dq0.c(this.from, "gallery");
        boolean open = this.open;
        boolean flag = this.flag;
        return PaintingTaskManager.loadTaskList(this.taskListKey, open, flag, isGallery);
    }

    public final void clearFinished() {
        String str = this.from;
        // Only the "gallery" and "spd" sources clear anything, so for any other source this does
        // nothing.
        if (dq0.c(str, "gallery") || dq0.c(str, "spd")) {
            PaintingTaskManager manager = StatsHolder.lruCache;
            PaintingTaskManager.clearFinishedTasks(this.taskListKey);
        }
    }

    public final void updateTask(String taskId, String taskKey, boolean flag) {
        dq0.j(taskId, "taskId");
        dq0.j(taskKey, "taskKey");
        PaintingTaskManager manager = StatsHolder.lruCache;
        // Always passes false as the third argument, and passes the caller's flag rather than the
        // model's own flag.
        PaintingTaskManager.updateTaskState(taskId, taskKey, false, flag);
    }
}
