package com.ixvonix.lib;

/** A sum of times in nanoseconds and how many times were summed. */
public final class TimingStat {
    public long nanos;
    public int count;
}
