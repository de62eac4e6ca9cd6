package com.ixvonix.lib;

/** The stored number of an event priority (its column value in the event store). */
public final class Priorities {
    private Priorities() {
    }

    public static int toValue(EventPriority priority) {
        return priority.ordinal();
    }
}
