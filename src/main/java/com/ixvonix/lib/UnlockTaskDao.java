package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * DAO of the `unlock_task_info` table, built by DaoFactory for the painting database.
 */
public final class UnlockTaskDao {
    public final RoomDatabase db;

    public UnlockTaskDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
    }
}
