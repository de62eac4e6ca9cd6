/*
 * Function that takes a SQLite connection and runs one UPDATE on resource_status. For the row
 * whose id matches resourceId, it sets is_collect to 0 and stores collectTime in collect_time. It
 * returns the count of changed rows, boxed as an Integer.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class CollectStatusUpdater implements Function1 {
    public final long collectTime;
    public final String resourceId;

    public CollectStatusUpdater(long collectTime, String resourceId) {
        this.collectTime = collectTime;
        this.resourceId = resourceId;
    }

    @Override
    public final Object invoke(Object argument) {
        long collectTime = this.collectTime;
        String resourceId = this.resourceId;
        SQLiteConnection connection = (SQLiteConnection) argument;
        Checks.checkNotNull(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE resource_status SET is_collect = ?, collect_time = ? WHERE id = ?");
        int changedRows;
        try {
            // Parameter indices start at 1 and follow the placeholder order. Index 1 is
            // is_collect, which always gets 0; index 2 is collect_time; index 3 is the id.
            statement.bindLong(1, 0);
            statement.bindLong(2, collectTime);
            statement.bindText(3, resourceId);
            statement.step();
            // Read after step, so the count is taken once this statement has run.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            // Closed in finally so the prepared statement is released even when binding or
            // stepping throws.
            statement.close();
        }
        return Integer.valueOf(changedRows);
    }
}
