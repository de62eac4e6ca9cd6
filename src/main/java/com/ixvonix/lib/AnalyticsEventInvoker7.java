/*
 * Event passed to a media3 ListenerSet: invoke receives each AnalyticsListener in turn and hands
 * it, with the stored event time and long value, to one DefaultAnalyticsCollector static method
 * picked by kind.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker7 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEventInvoker7(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener listener = (AnalyticsListener) obj;
        // Kind 0 calls Y, 1 calls K and 2 calls d; every other value, negatives included, falls
        // through to k, so kind 7 reaches k.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.Y(this.eventTime, this.value, listener);
                return;
            case 1:
                DefaultAnalyticsCollector.K(this.eventTime, this.value, listener);
                return;
            case 2:
                DefaultAnalyticsCollector.d(this.eventTime, this.value, listener);
                return;
            default:
                DefaultAnalyticsCollector.k(this.eventTime, this.value, listener);
                return;
        }
    }
}
