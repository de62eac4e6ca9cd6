package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Database block that updates a stored resource row (ResourceTaskTransaction mode 1): its collect
 * flag and sub script, with the time of the update as its collect time. Returns how many rows
 * changed (0 when no row has the id).
 */
public final class UpdateResourceStateBlock implements Function1 {
    public final int isCollect;
    public final int subScript;
    public final String taskId;
    public final long updateTime;

    public UpdateResourceStateBlock(int isCollect, int subScript, String taskId, long updateTime) {
        this.isCollect = isCollect;
        this.subScript = subScript;
        this.taskId = taskId;
        this.updateTime = updateTime;
    }

    @Override
    public final Object invoke(Object argument) {
        SQLiteConnection connection = (SQLiteConnection) argument;
        Checks.checkNotNull(connection, "_connection");
        SQLiteStatement statement = connection.prepare("UPDATE resource_status SET is_collect = ?, sub_script = ?, collect_time = ? WHERE id = ?");
        int changedRows;
        try {
            statement.bindLong(1, isCollect);
            statement.bindLong(2, subScript);
            statement.bindLong(3, updateTime);
            statement.bindText(4, taskId);
            statement.step();
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
        return Integer.valueOf(changedRows);
    }
}
