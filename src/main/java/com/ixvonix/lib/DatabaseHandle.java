package com.ixvonix.lib;

import android.database.sqlite.SQLiteDatabase;

/** An open database that queries run against (LambdaDispatcher kind 16 reads raw JSON rows). */
public final class DatabaseHandle {
    public final SQLiteDatabase db;

    public DatabaseHandle(SQLiteDatabase db) {
        this.db = db;
    }
}
