/*
 * Adapts a stored event time and decoder counters into a ListenerSet event. Each invoke casts the
 * listener it receives to AnalyticsListener and passes all three values to one of four static
 * DefaultAnalyticsCollector methods, chosen by the mode fixed at construction.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {

    /**
     * Selects the target in invoke: 0, 1 and 2 each map to their own method, and any other value
     * falls to the default branch, which calls a.
     */
    public final int mode;

    public final AnalyticsListener.EventTime eventTime;

    public final DecoderCounters counters;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        // The cast throws ClassCastException if the listener set holds anything that is not an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.w(this.eventTime, this.counters, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.q(this.eventTime, this.counters, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.R(this.eventTime, this.counters, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.a(this.eventTime, this.counters, analyticsListener);
                return;
        }
    }

}
