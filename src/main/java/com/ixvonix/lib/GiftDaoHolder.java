/*
 * Wraps a Room database and inserts a BadgeInfo row through a blocking write, returning the new
 * row's id.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class GiftDaoHolder {
    public final RoomDatabase database;
    public final LuckyFlopCountWriter lock;

    public GiftDaoHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.lock = new LuckyFlopCountWriter(1);
    }

    public final long insertAndReturnId(final BadgeInfo entity) {
        InsertCallable insertCallable = new InsertCallable(this, entity, 2);
        // performBlocking runs writable (false) and in a transaction (true), and the callable's
        // Number result is unboxed to long.
        return ((Number) DBUtil.performBlocking(this.database, false, true, insertCallable)).longValue();
    }
}
