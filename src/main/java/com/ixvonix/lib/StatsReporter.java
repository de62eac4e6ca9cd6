/*
 * Logs view-pool timing on a Handler's thread: scheduleReport posts this runnable only when none
 * is pending, and run logs the total view count and microseconds, each pool's wait count and time,
 * and the slow-request count while holding the stats lock, then resets the stats.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.util.Log;

import java.util.Map;

/**
 * Reports the view pools' timing: a report asked for while one is pending joins it; the report
 * logs the counts and starts them afresh.
 */
public final class StatsReporter implements Runnable {
    private final ViewPoolStats stats;
    private boolean scheduled;

    public StatsReporter(ViewPoolStats stats) {
        this.stats = stats;
    }

    public synchronized void scheduleReport(Handler handler) {
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        synchronized (this) {
            // The flag is cleared before the report is built, so a request made while logging
            // posts a new run instead of being dropped.
            scheduled = false;
        }
        synchronized (stats) {
            // Nanoseconds become whole microseconds by integer division, so 2,500,900 ns logs as
            // 2500 us.
            StringBuilder report = new StringBuilder("view pool profiling: total ")
                    .append(stats.total.count).append(" views in ").append(stats.total.nanos / 1000L).append(" us");
            for (Map.Entry<String, TimingStat> entry : stats.perPool.entrySet()) {
                report.append(", ").append(entry.getKey()).append(' ').append(entry.getValue().count)
                        .append(" waits in ").append(entry.getValue().nanos / 1000L).append(" us");
            }
            report.append(", slow requests ").append(stats.slow.count);
            Log.d("ViewPool", report.toString());
            stats.reset();
        }
    }
}
