package com.norsalix.art.activity;

import android.database.Cursor;

import com.norsalix.art.database.PaintingDataBase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The module event a finished task belongs to: the first stored module event whose comma-separated
 * task list holds the task's id (ids trimmed). With no such event nothing is emitted, so the finish
 * screen simply finishes on Continue.
 */
public final class NextTaskInfoSource implements SingleOnSubscribe<String> {
    public final String taskId;

    public NextTaskInfoSource(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        String eventId = moduleEventOf(taskId);
        if (eventId != null) {
            emitter.onSuccess(eventId);
        }
    }

    /** The id of the first stored module event whose task list holds the task, or null. */
    public static String moduleEventOf(String taskId) {
        PaintingDataBase db = PaintingDataBase.instance;
        if (db == null) {
            return null;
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
        return null;
    }
}
