package com.ixvonix.lib;

/** An entry of a LifecycleBoundRegistry; it is closed under its own lock before its release. */
public class BoundEntry {
    public final Object lock = new Object();
    public boolean closed;

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
