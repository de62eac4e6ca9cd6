/*
 * Wraps one captured long. As a database function it reads the last metrics upload time and pairs
 * it with that long in a TimeWindow, and two library callbacks are delegated to static helpers
 * that receive the same value.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

// One captured long value shared by several unrelated callbacks.
public final class MetricsUploadTimeQuery implements DatabaseFunction, SimpleBasePlayer.PositionSupplier,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long value;

    public MetricsUploadTimeQuery(long value) {
        this.value = value;
    }

    @Override
    public Object apply(Object database) {
        // Reads only the first row of the global state table.
        Cursor cursor = ((SQLiteDatabase) database)
                .rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        long value = this.value;
        try {
            // The result of moveToNext is ignored; the read below assumes the table holds at least
            // one row.
            cursor.moveToNext();
            long lastUploadMs = cursor.getLong(0);
            // The stored upload time comes first and the captured long second, for example 1000
            // and 5000 give TimeWindow(1000, 5000).
            return new TimeWindow(lastUploadMs, value);
        } finally {
            // Closing in finally releases the cursor even when reading or constructing fails.
            cursor.close();
        }
    }

    @Override
    public long get() {
        return SimpleBasePlayer.PositionSupplier.b(value);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(value, deque);
    }
}
