package com.ixvonix.lib;

/**
 * A fixed copy of a TimingState (a media item's clipping: start and end in ms, whether it has
 * started, is paused or finished), taken by TimingState.toSnapshot; later changes to the state do
 * not reach it.
 */
public final class TimingSnapshot {
    public final long startTime;
    public final long endTime;
    public final boolean started;
    public final boolean paused;
    public final boolean finished;

    public TimingSnapshot(TimingState state) {
        this.startTime = state.startTime;
        this.endTime = state.endTime;
        this.started = state.started;
        this.paused = state.paused;
        this.finished = state.finished;
    }
}
