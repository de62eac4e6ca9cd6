/*
 * Room data-access object whose one query runs a blocking read on the given database, with
 * RoomQueryFunction in mode 9 as the query body, and returns the result as a List; a null database
 * fails at construction.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

public final class EventQueryDao {

    public final LuckyFlopCountWriter converter;
    public final RoomDatabase db;

    public EventQueryDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        this.converter = new LuckyFlopCountWriter(3);
    }

    public final List loadAllEntries() {
        RoomQueryFunction query = new RoomQueryFunction(9);
        return (List) DBUtil.performBlocking(this.db, true, true, query);
    }
}
