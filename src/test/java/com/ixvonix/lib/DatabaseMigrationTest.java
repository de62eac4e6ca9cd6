/*
 * Runs DatabaseMigration steps on in-memory SQLite databases opened through the framework helper
 * at each step's start version. Each test creates only the table the step touches and calls
 * migrate directly, without the helper's upgrade path. It then reads the table back into one
 * string, so a single comparison checks the whole result.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseMigrationTest {

    @Test
    public void step11To12MarksTheTasksOfType1WithSubscript4() {
        // A null name keeps the database in memory, so no file is left between tests. onCreate
        // builds the version-11 table. onUpgrade stays empty because the helper is only ever
        // opened at version 11.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(11) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE resource_status (id TEXT NOT NULL PRIMARY KEY, sub_script INTEGER NOT NULL, task_type INTEGER NOT NULL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // Opening the database here is what runs onCreate.
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Row a has type 1 and subscript 0, b has type 0 and subscript 2, c has type 1 and
        // subscript 1.
        db.execSQL("INSERT INTO resource_status VALUES ('a', 0, 1), ('b', 2, 0), ('c', 1, 1)");

        new DatabaseMigration(11, 12, 7).migrate(db);

        Cursor cursor = db.query("SELECT id, sub_script FROM resource_status ORDER BY id");
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            rows.append(cursor.getString(0)).append('=').append(cursor.getInt(1)).append(' ');
        }
        cursor.close();
        helper.close();
        // Both type-1 rows end at 4 whatever they held before, while the type-0 row keeps 2. The
        // trailing space comes from the loop appending one after each row.
        assertEquals("a=4 b=2 c=4 ", rows.toString());
    }

    @Test
    public void step29To30AddsTheOtherColumnsWhenCreatedAtAlreadyExists() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(29) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // The table has created_at as its only column besides id, so the
                                // step must add the rest without adding created_at again.
                                db.execSQL("CREATE TABLE resource_status (id TEXT NOT NULL PRIMARY KEY, created_at INTEGER DEFAULT 0 NOT NULL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();

        new DatabaseMigration(29, 30, 25).migrate(db);

        Cursor cursor = db.query("PRAGMA table_info(resource_status)");
        StringBuilder columns = new StringBuilder();
        while (cursor.moveToNext()) {
            columns.append(cursor.getString(cursor.getColumnIndex("name"))).append(' ');
        }
        cursor.close();
        helper.close();
        assertEquals("id created_at likes owner ugc_reported ugc_liked ugc_own ", columns.toString());
    }
}
