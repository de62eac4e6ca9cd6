package com.ixvonix.lib;

import android.database.Cursor;

import java.util.Set;

/**
 * A storage step that finds the stored raw JSON ids its matcher accepts and adds them to ids
 * (kind 10); a DbStep of kind 0 then deletes those rows.
 */
public final class DatabaseAction {
    public final JsonDatabase database;
    public final IdMatcher matcher;
    public final Set ids;
    public final int kind;

    public DatabaseAction(JsonDatabase database, IdMatcher matcher, Set ids, int kind) {
        this.database = database;
        this.matcher = matcher;
        this.ids = ids;
        this.kind = kind;
    }

    public void run(DatabaseHandle handle) {
        if (kind != 10) {
            throw new IllegalStateException("DatabaseAction kind " + kind + " is not written");
        }
        Cursor cursor = handle.db.query("raw_json", new String[]{"raw_json_id"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                if (matcher.matches(id)) {
                    ids.add(id);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
