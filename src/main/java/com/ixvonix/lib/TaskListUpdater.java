/*
 * Runs, on the SQLite connection passed to invoke, an UPDATE that sets task_list_json on the
 * discover_picture_info rows matching the stored userId and date, and returns how many rows
 * changed. A type of 0 targets rows with task_list_type 1, and every other type targets
 * task_list_type 2. The constructor only stores the four values, so one instance can be invoked
 * repeatedly with the same arguments.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListUpdater implements Function1 {
    /**
     * 0 selects task_list_type 1, and any other value selects 2.
     */
    public final int type;
    public final String taskList;
    public final String userId;
    public final String date;

    public TaskListUpdater(String taskList, String userId, String date, int type) {
        this.type = type;
        this.taskList = taskList;
        this.userId = userId;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        String userId = this.userId;
        String date = this.date;
        // The two branches differ only in the task_list_type in the SQL.
        switch (i) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement prepare = _connection.prepare("UPDATE discover_picture_info SET task_list_json = ? where user_id = ? AND date = ? AND task_list_type = 1");
                try {
                    String json = this.taskList;
                    // A null taskList is bound as SQL NULL, which clears task_list_json instead of
                    // failing.
                    if (json == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, json);
                    }
                    prepare.bindText(2, userId);
                    prepare.bindText(3, date);
                    // The change count is read after step and before close, so it reflects this
                    // UPDATE.
                    prepare.step();
                    int changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    prepare.close();
                    return changedRows;
                } catch (Throwable th) {
                    // The statement is closed on failure as well, and the error is rethrown
                    // unchanged.
                    prepare.close();
                    throw th;
                }
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement prepare2 = _connection2.prepare("UPDATE discover_picture_info SET task_list_json = ? where user_id = ? AND date = ? AND task_list_type = 2");
                try {
                    String json2 = this.taskList;
                    if (json2 == null) {
                        prepare2.bindNull(1);
                    } else {
                        prepare2.bindText(1, json2);
                    }
                    prepare2.bindText(2, userId);
                    prepare2.bindText(3, date);
                    prepare2.step();
                    int changedRows2 = SQLiteConnectionUtil.getTotalChangedRows(_connection2);
                    prepare2.close();
                    return changedRows2;
                } catch (Throwable th2) {
                    prepare2.close();
                    throw th2;
                }
        }
    }
}
