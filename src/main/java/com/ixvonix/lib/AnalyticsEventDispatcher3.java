/*
 * Wraps one analytics event time, a window index and an integer event code as a ListenerSet event,
 * so a listener set can replay the same call on each registered AnalyticsListener. When invoke
 * runs, the code picks one of six static DefaultAnalyticsCollector methods and passes the stored
 * time, the index and the listener through unchanged.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object obj) {
        // Codes 0 to 4 map to fixed targets. Any other code, negative ones included, takes the
        // default branch, so an unknown code is not rejected here.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.p0(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.j(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.C(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                break;
            case 3:
                DefaultAnalyticsCollector.z(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                break;
            case 4:
                DefaultAnalyticsCollector.G(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.d0(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                break;
        }
    }
}
