package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A statement of a DAO that takes values, run on a connection that Room hands over
 * (DBUtil.performBlocking): kind 11 stores the rows of an UnlockTaskDao (unlock_task_info), each
 * replacing a stored row of the same id.
 */
public final class DaoBoundStatement implements Function1<Object, Object> {
    public final int kind;
    public final Object dao;
    public final Object values;

    public DaoBoundStatement(int kind, Object dao, Object values) {
        this.kind = kind;
        this.dao = dao;
        this.values = values;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        if (kind != 11) {
            throw new IllegalStateException("No statement of kind " + kind);
        }
        SQLiteStatement statement = connection.prepare(
                "INSERT OR REPLACE INTO `unlock_task_info` (`id`,`unlock_by`) VALUES (?,?)");
        try {
            for (Object item : (List<?>) values) {
                UnlockTaskInfo info = (UnlockTaskInfo) item;
                statement.bindText(1, info.id);
                if (info.unlockBy == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, info.unlockBy);
                }
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
