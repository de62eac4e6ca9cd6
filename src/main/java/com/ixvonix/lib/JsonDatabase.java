package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The raw JSON storage's database: table raw_json (raw_json_id, raw_json_data as UTF-8 JSON).
 * Reads go through readJsons; changes through the executor.
 */
public final class JsonDatabase {
    private final SQLiteOpenHelper helper;
    public final DbExecutor executor;

    public JsonDatabase(Context context, String name) {
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS raw_json (raw_json_id TEXT PRIMARY KEY, raw_json_data BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.executor = new DbExecutor(helper);
    }

    /** The stored JSONs with these ids (those that are stored; missing ids give nothing). */
    public List readJsons(Set ids) {
        DatabaseHandle handle = new DatabaseHandle(helper.getReadableDatabase());
        Cursor cursor = (Cursor) new LambdaDispatcher(ids, 16).invoke(handle);
        List result = new ArrayList();
        CursorReader reader = new CursorReader();
        try {
            while (cursor.moveToNext()) {
                CursorRecord record = new CursorRecord(reader, cursor);
                result.add(new ReadyJson(record.getId(), record.getData()));
                record.close();
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The failure of a storage call, described by message, as the storage's error. */
    public static StorageError wrapError(JsonDatabase database, Exception e, String message) {
        return new StorageError(message, e);
    }
}
