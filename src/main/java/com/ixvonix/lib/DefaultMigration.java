package com.ixvonix.lib;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The first schema step of the painting database (1 to 2), before DatabaseMigration's 2 to 3:
 * like TableMigration, it brings the tables to the schema that PaintingDatabaseOpenDelegate
 * creates, keeping the rows.
 */
public final class DefaultMigration extends Migration {
    public DefaultMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        TableMigration.syncSchema(database);
    }
}
