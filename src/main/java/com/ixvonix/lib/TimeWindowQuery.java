package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads, in the event store's database, the time metrics were last uploaded, and gives the window
 * from then until now.
 */
public final class TimeWindowQuery implements StoreFunction {
    public final long now;

    public TimeWindowQuery(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        Cursor cursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long start = cursor.moveToNext() ? cursor.getLong(0) : now;
            return new TimeWindow(start, now);
        } finally {
            cursor.close();
        }
    }
}
