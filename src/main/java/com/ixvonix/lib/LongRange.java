/*
 * Holds two long bounds, start and end, exactly as given, without checking their order.
 */
package com.ixvonix.lib;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
