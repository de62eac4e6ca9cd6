package com.ixvonix.lib;

import androidx.media3.common.FlagSet;

/**
 * One listener of AnalyticsCollector (as media3's listener set holds it): the flags of the events
 * it got since the last iteration-finished event, whether it still needs one, and whether it is
 * released (then it gets nothing more).
 */
public final class ListenerEntry {
    public final Object listener;
    public FlagSet.Builder flagsBuilder = new FlagSet.Builder();
    public boolean needsIterationFinishedEvent;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
