/*
 * Mutable box for one long timestamp, 0 until assigned.
 */
package com.ixvonix.lib;

public final class TimestampHolder {
    public long timestampMs;
}
