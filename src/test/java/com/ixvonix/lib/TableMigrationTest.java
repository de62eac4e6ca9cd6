/*
 * Checks the 45-to-46 migration of the painting database against a hand-built database at version
 * 45 that holds only execute_state with one row. The migration runs twice in a row, so it must
 * cope with columns and tables that already exist. Afterwards the row keeps its values, the new
 * lock_color column reads as 0, and the new lucky_flop_count_info table is there and empty.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.norsalix.art.database.PaintingDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TableMigrationTest {

    @Test
    public void aStepAddsTheMissingColumnsAndTablesAndKeepsTheRows() {
        // The null name makes the helper open an in-memory database, which is gone once the helper
        // closes.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(45) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE execute_state (id TEXT NOT NULL PRIMARY KEY, executed_regions TEXT NOT NULL, status TEXT NOT NULL, updated_time INTEGER NOT NULL, section_count INTEGER NOT NULL, seconds INTEGER NOT NULL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Values go in declaration order: id, executed_regions, status, updated_time,
        // section_count, seconds.
        db.execSQL("INSERT INTO execute_state VALUES ('t1', '1,2', 'Started', 5, 10, 30)");

        PaintingDataBase.MIGRATION_45_46.migrate(db);
        PaintingDataBase.MIGRATION_45_46.migrate(db);

        Cursor cursor = db.query("SELECT id, executed_regions, lock_color FROM execute_state");
        cursor.moveToNext();
        // One string lets a single assert compare the id, the regions, lock_color read as an int
        // and the row count, as in "t1 1,2 0 1".
        String row = cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2) + " " + cursor.getCount();
        cursor.close();
        Cursor flops = db.query("SELECT COUNT(*) FROM lucky_flop_count_info");
        flops.moveToNext();
        int flopRows = flops.getInt(0);
        flops.close();
        helper.close();
        assertEquals("t1 1,2 0 1", row);
        assertEquals(0, flopRows);
    }
}
