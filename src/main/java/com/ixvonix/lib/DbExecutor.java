package com.ixvonix.lib;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the raw JSON storage's steps on its database. The kind says how: 1 runs them in one
 * transaction (a failing step undoes them all), 2 runs each in its own, so one failure leaves the
 * others done. Failures are returned as errors, never thrown.
 */
public final class DbExecutor {
    private final SQLiteOpenHelper helper;

    public DbExecutor(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public DbResult execute(int kind, DbOperation... operations) {
        List errors = new ArrayList();
        SQLiteDatabase db;
        try {
            db = helper.getWritableDatabase();
        } catch (RuntimeException e) {
            errors.add(new StorageError("Unable to open the storage", e));
            return new DbResult(errors);
        }
        DatabaseHandle handle = new DatabaseHandle(db);
        if (kind == 1) {
            db.beginTransaction();
            try {
                for (DbOperation operation : operations) {
                    operation.execute(handle);
                }
                db.setTransactionSuccessful();
            } catch (RuntimeException e) {
                errors.add(new StorageError("Storage transaction failed", e));
            } finally {
                db.endTransaction();
            }
        } else {
            for (DbOperation operation : operations) {
                db.beginTransaction();
                try {
                    operation.execute(handle);
                    db.setTransactionSuccessful();
                } catch (RuntimeException e) {
                    errors.add(new StorageError("Storage step failed", e));
                } finally {
                    db.endTransaction();
                }
            }
        }
        return new DbResult(errors);
    }
}
