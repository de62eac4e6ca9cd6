package com.ixvonix.lib;

import android.database.Cursor;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.PaintingDataBase;

import java.util.concurrent.Callable;

/**
 * A read of the finished task's records for the recommend-list finish screen. Kind 1: the key of
 * the module event whose task list holds the task (as TaskFinishedActivity's NextTaskInfoSource
 * reads it), or "" when none does.
 */
public final class TaskReadCallable implements Callable<Object> {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public TaskReadCallable(int kind, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public Object call() {
        PaintingDataBase db = PaintingDataBase.instance;
        if (db == null) {
            return "";
        }
        try (Cursor cursor = db.query("SELECT id, task_id_list FROM module_event_info", null)) {
            while (cursor.moveToNext()) {
                String taskIds = cursor.getString(1);
                if (taskIds == null) {
                    continue;
                }
                for (String id : taskIds.split(",")) {
                    if (id.trim().equals(taskId)) {
                        return cursor.getString(0);
                    }
                }
            }
        }
        return "";
    }
}
