/*
 * Function run against a SQLiteConnection, in one of two forms fixed by the constructor used. Mode
 * 0 sets flipped_count for a user and date in lucky_flop_count_info and returns the changed-row
 * count as an Integer. Mode 1 looks up a ResourceState by id through the DAO. It updates the
 * stored row through UpdateResourceStateBlock when one exists and inserts the state otherwise,
 * returning a Long. value and extra hold different types per mode and are cast back in invoke.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ResourceState;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

public final class ResourceTaskTransaction implements Function1 {

    public final int mode;

    public final int flippedCount;

    public final Object value;

    public final Serializable extra;

    public ResourceTaskTransaction(int flippedCount, String userId, String date) {
        this.mode = 0;
        this.flippedCount = flippedCount;
        this.value = userId;
        this.extra = date;
    }

    public ResourceTaskTransaction(ResourceStateDao dao, ResourceState state, int flippedCount) {
        this.mode = 1;
        this.value = dao;
        this.extra = state;
        this.flippedCount = flippedCount;
    }


    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Serializable serializable = this.extra;
        switch (mode) {
            case 0:
                int count = this.flippedCount;
                Intrinsics.j((SQLiteConnection) obj, "_connection");
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE lucky_flop_count_info SET flipped_count = ? where user_id = ? AND date = ?");
                try {
                    // Bind indices are 1-based and follow the placeholder order: count, then user
                    // id, then date.
                    statement.bindLong(1, count);
                    statement.bindText(2, (String) this.value);
                    statement.bindText(3, (String) serializable);
                    statement.step();
                    // Rows changed by that UPDATE: 0 when no row matches the user and date,
                    // because this path never inserts.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) obj));
                } finally {
                    // The finally block releases the statement even when a bind or step throws.
                    statement.close();
                }
            default:
                Intrinsics.j((SQLiteConnection) obj, "<unused var>");
                ResourceState state = (ResourceState) serializable;
                String id = state.id;
                ResourceStateDao resourceStateDao = (ResourceStateDao) this.value;
                ResourceState byId = resourceStateDao.getById(id);
                long result;
                // update the stored row when one exists, insert it otherwise
                if (byId != null) {
                    String taskId = byId.id;
                    int subScript = state.subScript;
                    long now = System.currentTimeMillis();
                    Intrinsics.j(taskId, "taskId");
                    UpdateResourceStateBlock block = new UpdateResourceStateBlock(this.flippedCount, subScript, taskId, now);
                    // The block's Number result is narrowed to int and then widened into result,
                    // so this branch also returns a Long.
                    result = ((Number) DBUtil.performBlocking(resourceStateDao.database, false, true, block)).intValue();
                } else {
                    result = resourceStateDao.insert(state);
                }
                return Long.valueOf(result);
        }
    }


}
