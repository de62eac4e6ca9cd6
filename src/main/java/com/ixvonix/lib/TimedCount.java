/*
 * Immutable pairing of a count with the timestamp recorded alongside it.
 */
package com.ixvonix.lib;

public final class TimedCount {
    public final int count;
    public final long timestamp;

    public TimedCount(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
