/*
 * Builds cursors for a SupportSQLiteQuery run on the framework SQLite database. apply receives the
 * database, cursor driver, edit table and compiled SQLiteQuery. It binds the query's arguments
 * onto that compiled statement through a FrameworkSQLiteProgram wrapper, then returns a
 * SQLiteCursor over it.
 */
package com.ixvonix.lib;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SQLiteCursorFactory implements ParamCallback {
    public final SupportSQLiteQuery query;

    public SQLiteCursorFactory(SupportSQLiteQuery supportSQLiteQuery) {
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
        String editTable = (String) obj3;
        SQLiteQuery sqLiteQuery = (SQLiteQuery) obj4;
        String[] values = FrameworkSQLiteDatabase.c;
        // A null SQLiteQuery fails here, before binding. Binding must come before the cursor
        // exists, because SQLiteCursor runs the statement with whatever arguments are bound when
        // it fills its window.
        Intrinsics.checkNotNull(sqLiteQuery);
        SupportSQLiteQuery supportSQLiteQuery = this.query;
        supportSQLiteQuery.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
        return new SQLiteCursor(driver, editTable, sqLiteQuery);
    }
}
