/*
 * Adds columns to the existing `requests` table when Room upgrades the download database from
 * startVersion to endVersion; each instance runs one ALTER TABLE step, or two, chosen by kind.
 */
package com.ixvonix.lib;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the download database's schema (the `requests` table), from one version to the
 * next; kind says which column the step adds.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each NOT NULL column has a default because SQLite's ADD COLUMN must fill rows already
        // stored; kind 1 defaults to 1, the others to 0, '{}' or NULL.
        switch (kind) {
            case 2:
                database.execSQL("ALTER TABLE requests ADD COLUMN _tag TEXT NULL DEFAULT NULL");
                break;
            case 5:
                database.execSQL("ALTER TABLE requests ADD COLUMN _enqueue_action INTEGER NOT NULL DEFAULT 0");
                break;
            case 4:
                database.execSQL("ALTER TABLE requests ADD COLUMN _identifier INTEGER NOT NULL DEFAULT 0");
                break;
            case 1:
                database.execSQL("ALTER TABLE requests ADD COLUMN _download_on_enqueue INTEGER NOT NULL DEFAULT 1");
                break;
            case 0:
                database.execSQL("ALTER TABLE requests ADD COLUMN _extras TEXT NOT NULL DEFAULT '{}'");
                break;
            default:
                // Any kind other than 0, 1, 2, 4 and 5 (for example 3) lands here and adds both
                // retry counters.
                database.execSQL("ALTER TABLE requests ADD COLUMN _auto_retry_max_attempts INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE requests ADD COLUMN _auto_retry_attempts INTEGER NOT NULL DEFAULT 0");
                break;
        }
    }
}
