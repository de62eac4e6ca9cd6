/*
 * Runs one of two database steps against a TaskInfo, picked by kind. Kind 0 fills a missing
 * taskListKey from the stored row with the same id. It then runs a kind 1 instance through
 * DBUtil.c and returns that result as a long. Kind 1, or any other nonzero value, upserts the
 * entity through adDao on the given connection.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class RoomTransactionFunction implements Function1 {
    public final TransactionDao dao;
    public final TaskInfo entity;

    public RoomTransactionFunction(TransactionDao dao, TaskInfo info, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = info;
    }

    public final int kind;

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "<unused var>");
                TaskInfo taskInfo = entity;
                String taskListKey = taskInfo.taskListKey;
                TransactionDao transactionDao = dao;
                RoomDatabase roomDatabase = transactionDao.database;
                // Null and empty keys both trigger the lookup. When a stored TaskInfo comes back,
                // its key is copied into the caller's own TaskInfo, which is the object then
                // upserted.
                if (taskListKey == null || taskListKey.length() == 0) {
                    String id = taskInfo.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    TaskInfo storedInfo = (TaskInfo) DBUtil.c(roomDatabase, true, true, new RoomDbQuery(id, 12));
                    if (storedInfo != null) {
                        taskInfo.taskListKey = storedInfo.taskListKey;
                    }
                }
                return ((Number) DBUtil.c(roomDatabase, false, true, new RoomTransactionFunction(transactionDao, taskInfo, 1))).longValue();
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.adDao.upsert(connection, this.entity);
        }
    }
}
