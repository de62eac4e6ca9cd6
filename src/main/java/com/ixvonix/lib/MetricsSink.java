package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Where the view pools record how long taking a view took (stats, guarded by itself); each record
 * asks reporter for a report on the main thread (handler).
 */
public final class MetricsSink {
    public final ViewPoolStats stats = new ViewPoolStats();
    public final StatsReporter reporter = new StatsReporter(stats);
    public final Handler handler = new Handler(Looper.getMainLooper());
}
