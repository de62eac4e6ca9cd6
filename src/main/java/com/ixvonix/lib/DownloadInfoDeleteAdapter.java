/*
 * Room deletion adapter that removes a DownloadInfo row from the requests table by its _id.
 * createQuery supplies the SQL, and bind fills its single placeholder for each entity.
 */
package com.ixvonix.lib;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tonyodev.fetch2.database.DownloadInfo;

public final class DownloadInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<DownloadInfo> {
    public DownloadInfoDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `requests` WHERE `_id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final DownloadInfo entity) {
        // Index 1 is used because SQLite statement parameters count from one. The long in entity.b
        // becomes the _id value to match.
        statement.bindLong(1, entity.b);
    }
}
