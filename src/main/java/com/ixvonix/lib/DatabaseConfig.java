/*
 * Holds the five values a download database is opened with. It does no work of its own, and each
 * final field keeps what the constructor was given.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.migration.Migration;

/** What a namespace's download database is opened with: its schema migrations among them. */
public final class DatabaseConfig {
    public final Context context;
    public final DownloadLogger logger;
    public final Migration[] migrations;
    public final MigrationListener migrationListener;
    public final TempStorage storage;

    /**
     * Arguments are stored as passed, without checks, so the migrations array is shared with the
     * caller.
     */
    public DatabaseConfig(Context context, DownloadLogger logger, Migration[] migrations, MigrationListener migrationListener, TempStorage storage) {
        this.context = context;
        this.logger = logger;
        this.migrations = migrations;
        this.migrationListener = migrationListener;
        this.storage = storage;
    }
}
