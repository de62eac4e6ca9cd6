package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.UnlockTaskInfo;

/**
 * DAO of the `unlock_task_info` table, built by DaoFactory for the painting database; insertAdapter
 * writes rows, replacing the row of a task already unlocked.
 */
public final class UnlockTaskDao {
    public final RoomDatabase db;
    public final EntityWriter<UnlockTaskInfo> insertAdapter;

    public UnlockTaskDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        this.insertAdapter = new EntityWriter<UnlockTaskInfo>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `unlock_task_info` (`id`,`unlock_by`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, UnlockTaskInfo entity) {
                statement.bindText(1, entity.id);
                if (entity.unlockBy == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.unlockBy);
                }
            }
        };
    }
}
