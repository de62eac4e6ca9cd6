/*
 * Mutable pair of a retry count and a millisecond value.
 */
package com.ixvonix.lib;

public final class CounterState {
    public int retryCount;
    public long timeMillis;
}
