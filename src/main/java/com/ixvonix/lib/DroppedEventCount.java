package com.ixvonix.lib;

/** How many events were dropped for one reason. */
public final class DroppedEventCount {
    public final long count;
    public final DropReason reason;

    public DroppedEventCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
