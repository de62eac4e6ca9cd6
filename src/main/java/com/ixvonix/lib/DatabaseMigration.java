/*
 * Runs one Room schema migration step, chosen by the index given to the constructor rather than by
 * the start and end versions passed to Migration. migrate switches on that index: most cases add
 * columns with ALTER TABLE, some create tables, and a few rebuild a table by creating a copy,
 * copying the rows, dropping the original and renaming the copy. Index 6 falls out of the switch
 * into a block after it that rebuilds five tables in turn, and any index without its own case runs
 * the default branch.
 */
package com.ixvonix.lib;

import android.database.SQLException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigration extends Migration {
    /**
     * Selects the body migrate runs, independently of the version pair. Values 0 to 28 have their
     * own cases, and any other value, negative ones included, runs the default branch.
     */
    public final int migrationIndex;

    /**
     * i and i2 go to Migration as the start and end versions, and i3 becomes migrationIndex.
     */
    public DatabaseMigration(int i, int i2, int i3) {
        super(i, i2);
        this.migrationIndex = i3;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Every case returns on its own except case 6, whose break leads to the table rebuilds
        // after the switch.
        int i = this.migrationIndex;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the database is null, before any SQL runs; every
                // branch repeats this check.
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // SQLite only lets a NOT NULL column be added when it has a non-null default,
                // which also fills the existing rows; here each existing row gets '{}'.
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Existing rows get 1 here, not 0, so they read as set after the upgrade.
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Nullable with a NULL default, so existing rows need no value.
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Both retry counters start at 0 for existing rows; neither ALTER is wrapped in a
                // try, so if the first fails the second is never attempted.
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'");
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                break;
            case 7:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // A data-only step: rows with task_type 1 get sub_script 4, and other rows and the
                // schema stay unchanged.
                supportSQLiteDatabase.execSQL("UPDATE resource_status SET sub_script=4 WHERE task_type=1");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Rebuilds resource_status with the eleven listed columns: create test6, copy
                // every row, drop the old table, rename test6. SELECT * copies by position, so the
                // old table must have eleven columns in this order; a different count makes the
                // INSERT fail and a different order puts values in the wrong columns. The drop
                // must follow the copy and the rename must follow the drop, because the name
                // resource_status is taken until then.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test6 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     title TEXT DEFAULT \"\" NOT NULL,\n                     preview TEXT DEFAULT \"\" NOT NULL,\n                     previewClean TEXT,\n                     url TEXT DEFAULT NULL,\n                     status TEXT,\n                     parent_theme_id TEXT,\n                     is_collect INTEGER,\n                     collect_time INTEGER,\n                     sub_script INTEGER DEFAULT 0 NOT NULL,\n                     task_type INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test6 SELECT * FROM resource_status \n                         ");
                supportSQLiteDatabase.execSQL("DROP TABLE resource_status");
                supportSQLiteDatabase.execSQL("ALTER TABLE test6 RENAME TO resource_status");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // section_count is NOT NULL with default 0, so existing execute_state rows get 0.
                supportSQLiteDatabase.execSQL("ALTER TABLE execute_state ADD COLUMN section_count INTEGER DEFAULT 0 NOT NULL");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // preview_animation is nullable with no default, and show_gray is 0 for existing
                // rows.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN preview_animation TEXT");
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN show_gray INTEGER DEFAULT 0 NOT NULL");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // With IF NOT EXISTS, a module_theme_info table that is already present is left as
                // it is, with no error and no change to its columns.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS module_theme_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     task_id_list TEXT DEFAULT \"\" NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // unit_price is 0 for existing rows; this ALTER runs first, so if it fails
                // unlock_task_info is not created.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN unit_price INTEGER DEFAULT 0 NOT NULL");
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS unlock_task_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     unlock_by TEXT,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 13:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // is_module is 0 for existing task_info rows; the doubled space before NOT NULL
                // has no effect on the SQL.
                supportSQLiteDatabase.execSQL("ALTER TABLE task_info ADD COLUMN is_module INTEGER DEFAULT 0  NOT NULL");
                return;
            case 14:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // task_id_list and claimed_reward_list are NOT NULL with no default, so every
                // insert into module_event_info must supply both.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS module_event_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     task_id_list TEXT NOT NULL,\n                     claimed_reward_list TEXT NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN music TEXT");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // SQLite does not enforce the 255 in TEXT(255), so the column takes text of any
                // length; it is NULL for existing rows.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN previewFinish TEXT(255)");
                return;
            case 17:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // sku_id is the primary key, so there is at most one row per sku_id;
                // purchase_token has no default and must be supplied on insert.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS iab_info (\n                     sku_id TEXT DEFAULT \"\" NOT NULL,\n                     purchase_token TEXT NOT NULL,\n                     auto_renewing INTEGER DEFAULT 0 NOT NULL,\n                     purchase_state INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(sku_id)\n                     )\n                ");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // finish is nullable and NULL for existing rows; case 19 tries to add the same
                // column again inside a try.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN finish TEXT DEFAULT NULL");
                return;
            case 19:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Each ALTER here sits in its own try that swallows any SQLException, so a column
                // that already exists, such as finish from case 18, does not stop the step;
                // seconds is -1 for existing rows.
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE execute_state ADD COLUMN seconds INTEGER DEFAULT -1 NOT NULL");
                } catch (SQLException ignored) {
                }
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN finish TEXT DEFAULT NULL");
                } catch (SQLException ignored) {
                }
                return;
            case 20:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                try {
                    // remove_watermark is 0 for existing rows; a failing ALTER is ignored, so the
                    // step completes even when the column is already there.
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN remove_watermark INTEGER DEFAULT 0 NOT NULL");
                } catch (SQLException ignored) {
                }
                return;
            case 21:
            case 22:
            case 23:
            case 24:
                // Indexes 21 to 24 only check the argument and run no SQL, so their version step
                // leaves the schema unchanged.
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                return;
            case 25:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Each of the six ALTERs is wrapped on its own, so one that fails does not stop
                // the rest from being added.
                try {
                    // created_at, likes and the three ugc_ flags are 0 for existing rows, and
                    // owner is NULL.
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN created_at INTEGER DEFAULT 0 NOT NULL");
                } catch (SQLException ignored) {
                }
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN likes INTEGER DEFAULT 0 NOT NULL");
                } catch (SQLException ignored) {
                }
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN owner TEXT DEFAULT NULL");
                } catch (SQLException ignored) {
                }
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN ugc_reported INTEGER DEFAULT 0  NOT NULL");
                } catch (SQLException ignored) {
                }
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN ugc_liked INTEGER DEFAULT 0  NOT NULL");
                } catch (SQLException ignored) {
                }
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN ugc_own INTEGER DEFAULT 0  NOT NULL");
                } catch (SQLException ignored) {
                }
                return;
            case 26:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Uses ADD without the COLUMN keyword, which SQLite accepts; parent_theme_id is
                // nullable with no default.
                supportSQLiteDatabase.execSQL("\n                     ALTER TABLE resource_status ADD parent_theme_id TEXT\n                ");
                return;
            case 27:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // is_ugc is 0 for existing task_info rows.
                supportSQLiteDatabase.execSQL("ALTER TABLE task_info ADD COLUMN is_ugc INTEGER DEFAULT 0  NOT NULL");
                return;
            case 28:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Like 21 to 24, index 28 runs no SQL.
                return;
            default:
                Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Every index outside 0 to 28 lands here, so an unexpected index adds the blind
                // column to resource_status, 0 for existing rows.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN blind INTEGER DEFAULT 0 NOT NULL");
                return;
        }
        // Reached only from case 6. Each of the five tables is rebuilt the same way: create testN
        // with the new columns, copy all rows with SELECT *, drop the original, rename testN to
        // the original name. Because SELECT * copies by position, each old table must have as many
        // columns, in the same order, as its test table.
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test1 (\n                     id INTEGER DEFAULT 0 NOT NULL,\n                     achieve_achieve_data_set TEXT DEFAULT \"\" NOT NULL,\n                     collect_level INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
        supportSQLiteDatabase.execSQL("\n                        INSERT INTO test1 SELECT * FROM achievement_info \n                         ");
        supportSQLiteDatabase.execSQL("DROP TABLE achievement_info");
        supportSQLiteDatabase.execSQL("ALTER TABLE test1 RENAME TO achievement_info");
        supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test2 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     executed_regions TEXT DEFAULT \"\" NOT NULL,\n                     status TEXT DEFAULT \"\" NOT NULL,\n                     updated_time INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
        supportSQLiteDatabase.execSQL("\n                        INSERT INTO test2 SELECT * FROM execute_state \n                         ");
        supportSQLiteDatabase.execSQL("DROP TABLE execute_state");
        supportSQLiteDatabase.execSQL("ALTER TABLE test2 RENAME TO execute_state");
        supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test3 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     updated_time INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
        supportSQLiteDatabase.execSQL("\n                        INSERT INTO test3 SELECT * FROM gift_info \n                         ");
        supportSQLiteDatabase.execSQL("DROP TABLE gift_info");
        supportSQLiteDatabase.execSQL("ALTER TABLE test3 RENAME TO gift_info");
        // resource_status gets the same eleven-column layout that case 8 builds.
        supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test4 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     title TEXT DEFAULT \"\" NOT NULL,\n                     preview TEXT DEFAULT \"\" NOT NULL,\n                     previewClean TEXT,\n                     url TEXT DEFAULT NULL,\n                     status TEXT,\n                     parent_theme_id TEXT,\n                     is_collect INTEGER,\n                     collect_time INTEGER,\n                     sub_script INTEGER DEFAULT 0 NOT NULL,\n                     task_type INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
        supportSQLiteDatabase.execSQL("\n                        INSERT INTO test4 SELECT * FROM resource_status \n                         ");
        supportSQLiteDatabase.execSQL("DROP TABLE resource_status");
        supportSQLiteDatabase.execSQL("ALTER TABLE test4 RENAME TO resource_status");
        supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test5 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     task_list_key TEXT,\n                     daily_tag INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
        supportSQLiteDatabase.execSQL("\n                        INSERT INTO test5 SELECT * FROM task_info \n                         ");
        supportSQLiteDatabase.execSQL("DROP TABLE task_info");
        supportSQLiteDatabase.execSQL("ALTER TABLE test5 RENAME TO task_info");
        // Runs after resource_status has been rebuilt, so it updates the renamed table: every
        // sub_script of 6 becomes 3, and other values stay.
        supportSQLiteDatabase.execSQL("UPDATE resource_status SET sub_script=3 WHERE sub_script=6");
    }
}
