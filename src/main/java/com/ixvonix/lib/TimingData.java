/*
 * Mutable holder for three long timing fields: start, end and duration.
 */
package com.ixvonix.lib;

public final class TimingData {
    public long startMillis;
    public long endMillis;
    public long durationMillis;

}
