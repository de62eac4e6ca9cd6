package com.ixvonix.lib;

import androidx.room.RoomDatabase;

/**
 * DAO of the `lucky_flop_count_info` table, built by DaoFactory for the painting database.
 */
public final class LuckyFlopDaoHolder {
    public final RoomDatabase db;
    public final LuckyFlopCountWriter writer;

    public LuckyFlopDaoHolder(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        this.writer = new LuckyFlopCountWriter(0);
    }
}
