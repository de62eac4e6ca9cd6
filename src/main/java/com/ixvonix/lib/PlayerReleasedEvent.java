package com.ixvonix.lib;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** The event that the analytics collector sends as the player is released: each listener is told onPlayerReleased at that event time. */
public final class PlayerReleasedEvent implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;

    public PlayerReleasedEvent(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }
}
