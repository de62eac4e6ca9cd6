/*
 * Maps rows of the execute_state table to ExecuteState objects and back. The reads prepare a
 * statement inside DBUtil.performBlocking and turn each row into an object with read. The insert
 * hands the entity to the EntityWriter built in the constructor, which binds its seven fields in
 * column order.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `execute_state` table: a task's painted regions, status, time and locked colour.
 * Each call blocks until the query finishes, so none may run on the main thread.
 */
public final class ExecuteStateDao {
    /**
     * This column order fixes the indices: bind uses 1 to 7 and read uses 0 to 6 in the same
     * order, so reordering the columns means changing both.
     */
    private static final String COLUMNS = "`id`,`executed_regions`,`status`,`updated_time`,`section_count`,`seconds`,`lock_color`";

    public final RoomDatabase db;
    public final EntityWriter<ExecuteState> dao;

    public ExecuteStateDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.db = db;
        this.dao = new EntityWriter<ExecuteState>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `execute_state` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ExecuteState entity) {
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.executedRegions);
                statement.bindText(3, entity.status);
                statement.bindLong(4, entity.updatedTime);
                statement.bindLong(5, entity.sectionCount);
                statement.bindLong(6, entity.seconds);
                statement.bindLong(7, entity.lockColor);
            }
        };
    }

    /** The state stored for this task, or null when it was never painted. */
    public final ExecuteState get(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The read-only flag is true and the transaction flag false for the reads; insert passes
        // the opposite pair.
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT " + COLUMNS + " FROM `execute_state` WHERE `id` = ?");
            try {
                statement.bindText(1, id);
                // When no row matches, step returns false and the result is null; when several
                // rows match, only the first is read.
                return statement.step() ? read(statement) : null;
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                statement.close();
            }
        });
    }

    public final List<ExecuteState> getAll() {
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT " + COLUMNS + " FROM `execute_state`");
            try {
                List<ExecuteState> states = new ArrayList<>();
                // An empty table gives an empty list, not null.
                while (statement.step()) {
                    states.add(read(statement));
                }
                return states;
            } finally {
                statement.close();
            }
        });
    }

    /** Stores the state, replacing the row of the same task; returns its row id. */
    public final long insert(ExecuteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return DBUtil.performBlocking(db, false, true, connection -> dao.insertAndReturnId(connection, state));
    }

    private static ExecuteState read(SQLiteStatement statement) {
        // The last three columns come back as long and are cast to int for the section count,
        // seconds and lock colour, so a stored value outside int range would wrap.
        return new ExecuteState(statement.getText(0), statement.getText(1), statement.getText(2), statement.getLong(3),
                (int) statement.getLong(4), (int) statement.getLong(5), (int) statement.getLong(6));
    }
}
