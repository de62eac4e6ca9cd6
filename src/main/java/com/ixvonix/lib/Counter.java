package com.ixvonix.lib;

/**
 * A mutable count shared by a countdown's ticks (how many ticks are still due).
 */
public final class Counter {
    public long count;

    public Counter(long count) {
        this.count = count;
    }
}
