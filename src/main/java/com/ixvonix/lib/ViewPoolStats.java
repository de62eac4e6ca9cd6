package com.ixvonix.lib;

import androidx.collection.ArrayMap;

/**
 * The view pools' timing since the last report: every view taken (total), the takes that had to
 * wait for a view, by pool name (perPool), and the refill requests that took a millisecond or
 * more (slow). The object is the lock its writers and its report hold.
 */
public final class ViewPoolStats {
    public final TimingStat total = new TimingStat();
    public final ArrayMap<String, TimingStat> perPool = new ArrayMap<>();
    public final TimingStat slow = new TimingStat();

    /** Starts the counts afresh. */
    public void reset() {
        total.nanos = 0L;
        total.count = 0;
        perPool.clear();
        slow.nanos = 0L;
        slow.count = 0;
    }
}
