package com.ixvonix.lib;

import java.util.List;

/** The dropped-event counts of one log source, by reason. */
public final class DroppedEventGroup {
    public final String logSource;
    public final List<DroppedEventCount> counts;

    public DroppedEventGroup(String logSource, List counts) {
        this.logSource = logSource;
        this.counts = counts;
    }
}
