/*
 * Packages a stored event time and media load data as a ListenerSet event, so the same pair can be
 * delivered to each registered analytics listener. Invoke casts the listener it receives and
 * passes all three values to one of two static collector methods, chosen by the event type fixed
 * at construction.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventInvoker9 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;
    public final int eventType;

    public AnalyticsEventInvoker9(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int type) {
        this.eventType = type;
        this.eventTime = eventTime;
        this.loadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int type = this.eventType;
        // The cast assumes the set holds only AnalyticsListener instances; any other object throws
        // ClassCastException before anything is dispatched.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Type 0 goes to the first collector method, and any other value goes to the second.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.v(this.eventTime, this.loadData, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.P(this.eventTime, this.loadData, analyticsListener);
                return;
        }
    }
}
