package com.ixvonix.lib;

/** A clock; kind tells which of the app's clocks it is. */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
