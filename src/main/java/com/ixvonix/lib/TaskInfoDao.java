package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * DAO of the `task_info` table, built by DaoFactory for the painting database.
 */
public final class TaskInfoDao {
    public final RoomDatabase db;

    public TaskInfoDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
    }
}
