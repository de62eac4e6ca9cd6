package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * DAO of the `module_event_info` table, built by DaoFactory for the painting database.
 */
public final class ModuleEventDao {
    public final RoomDatabase db;

    public ModuleEventDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
    }
}
