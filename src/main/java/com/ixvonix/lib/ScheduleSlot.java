/*
 * Holder pairing a target entry with a count and a timestamp, all fixed at construction.
 */
package com.ixvonix.lib;

public final class ScheduleSlot {
    public final int $count;
    public final long $timestamp;
    public final TargetEntry $target;

    public ScheduleSlot(TargetEntry target, int count, long timestamp) {
        this.$target = target;
        this.$count = count;
        this.$timestamp = timestamp;
    }
}
