package com.ixvonix.lib;

/** A time in milliseconds that a timer waits for (the splash's show time). */
public final class ThrottleState {
    public long value;
}
