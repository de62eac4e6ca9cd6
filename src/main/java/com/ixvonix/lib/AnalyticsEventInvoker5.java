/*
 * Adapts a stored event time and type code into a listener-set event. When a listener set delivers
 * it, invoke casts each listener to AnalyticsListener and calls the one callback that the code
 * selects, passing the stored event time. Both constructors store the same two fields.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;


    public AnalyticsEventInvoker5(AnalyticsListener.EventTime time, DecoderCounters counters, int eventType) {
        this.eventType = eventType;
        this.eventTime = time;
    }

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime time, int eventType) {
        this.eventType = eventType;
        this.eventTime = time;
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.eventType;
        // The cast throws ClassCastException if the set holds anything other than
        // AnalyticsListener instances.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Codes 0 to 4 map to D, y, d, N and q in that order; any other code, such as 5 or -1,
        // goes to v.
        switch (i) {
            case 0:
                analyticsListener.D(this.eventTime);
                return;
            case 1:
                analyticsListener.y(this.eventTime);
                return;
            case 2:
                analyticsListener.d(this.eventTime);
                return;
            case 3:
                analyticsListener.N(this.eventTime);
                return;
            case 4:
                analyticsListener.q(this.eventTime);
                return;
            default:
                analyticsListener.v(this.eventTime);
                return;
        }
    }
}
