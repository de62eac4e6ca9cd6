package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.List;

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

    /** Every unlocked task. Blocks until the query finishes, so it may not run on the main thread. */
    public final List<UnlockTaskInfo> getAll() {
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT `id`,`unlock_by` FROM `unlock_task_info`");
            try {
                List<UnlockTaskInfo> tasks = new ArrayList<>();
                while (statement.step()) {
                    tasks.add(new UnlockTaskInfo(statement.getText(0), statement.isNull(1) ? null : statement.getText(1)));
                }
                return tasks;
            } finally {
                statement.close();
            }
        });
    }

    /** Every unlocked task, loaded again after each change to the table. */
    public final LiveData<List<UnlockTaskInfo>> getAllLive() {
        return db.getInvalidationTracker().createLiveData(new String[]{"unlock_task_info"}, false, this::getAll);
    }
}
