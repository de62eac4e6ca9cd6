/*
 * Carries an event time and a PlaybackException to each listener of a ListenerSet; invoke is
 * called once per listener, and kind picks which of two static DefaultAnalyticsCollector methods
 * receives the three values.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackEventInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final PlaybackException error;

    public final int kind;

    public PlaybackEventInvoker(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The listener arrives as an Object and is cast to AnalyticsListener; any non-zero
                // kind goes to D instead.
                DefaultAnalyticsCollector.r(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.D(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
