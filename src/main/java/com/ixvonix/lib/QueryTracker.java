package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The cursors a raw query opened on one database connection, kept so they can be closed with it.
 */
public final class QueryTracker {
    public final Connection database;
    public final List<Cursor> cursors = new ArrayList<>();

    public QueryTracker(SQLiteDatabase db) {
        this.database = new Connection(db);
    }

    /** The connection the queries run on. */
    public static final class Connection {
        public final SQLiteDatabase db;

        public Connection(SQLiteDatabase db) {
            this.db = db;
        }
    }
}
