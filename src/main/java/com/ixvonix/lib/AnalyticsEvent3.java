/*
 * Captures an event time, a string and two long values, so a listener set can replay them to each
 * analytics listener. The kind, fixed at construction, picks which of two static collector methods
 * receives the captured values along with the listener.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;
    public final long start;
    public final long end;

    public AnalyticsEvent3(AnalyticsListener.EventTime eventTime, String text, long start,
                           long end, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object obj) {
        // The argument is cast to AnalyticsListener, so any other object throws
        // ClassCastException; kind 0 calls l0 and every other kind calls p.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.l0(this.eventTime, this.text,
                        this.start, this.end, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.p(this.eventTime, this.text,
                        this.start, this.end, (AnalyticsListener) obj);
                return;
        }
    }
}
