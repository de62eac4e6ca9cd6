package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.RoomLambdaTrackingLiveData;

/**
 * DAO of the `task_info` table, built by DaoFactory for the painting database.
 */
public final class TaskInfoDao {
    public final RoomDatabase db;

    public TaskInfoDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
    }

    /**
     * The task's row (the list it was opened from, its daily and module flags), read again after
     * each change to task_info; null while the task has none.
     */
    public final RoomLambdaTrackingLiveData getTaskLiveData(String id) {
        return (RoomLambdaTrackingLiveData) db.getInvalidationTracker().createLiveData(new String[]{"task_info"}, false, new RoomDbQuery(id, 11));
    }
}
