// Stand-in for Fetch 2's com.tonyodev.fetch2.Status (not served by Maven Central): the states of a
// download, with the numbers Fetch stores for them.
package com.tonyodev.fetch2;

public enum Status {
    NONE(0),
    QUEUED(1),
    DOWNLOADING(2),
    PAUSED(3),
    COMPLETED(4),
    CANCELLED(5),
    FAILED(6),
    REMOVED(7),
    DELETED(8),
    ADDED(9);

    private final int value;

    Status(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status stored as value; NONE for a number Fetch does not use. */
    public static Status valueOf(int value) {
        for (Status status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NONE;
    }
}
