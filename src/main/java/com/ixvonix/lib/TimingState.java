/*
 * Mutable timing flags and times. The no-argument constructor marks endTime with Long.MIN_VALUE,
 * while the int constructor leaves it at 0.
 */
package com.ixvonix.lib;

public final class TimingState {
    public long startTime;
    public boolean started;
    public boolean paused;
    public boolean finished;
    public long endTime;

    public TimingState() {
        endTime = Long.MIN_VALUE;
    }

    public final TimingSnapshot toSnapshot() {
        return new TimingSnapshot(this);
    }

    public TimingState(int i) {}
}
