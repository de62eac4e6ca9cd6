/*
 * Captures an event time, a boolean and a code so that a listener set can later deliver one of
 * four boolean-carrying analytics callbacks to each listener it invokes.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher4 implements ListenerSet.Event {
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flagValue;

    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime eventTime, int eventId, boolean flagValue) {
        this.eventId = eventId;
        this.eventTime = eventTime;
        this.flagValue = flagValue;
    }

    @Override
    public final void invoke(Object obj) {
        int id = this.eventId;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean flag = this.flagValue;
        // The listener arrives as Object and is cast to AnalyticsListener. Codes 0, 1 and 2 each
        // pick their own method, and any other code uses the default. The same captured time and
        // flag go to every listener the event is invoked on.
        switch (id) {
            case 0:
                DefaultAnalyticsCollector.f(eventTime, flag, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.E(eventTime, flag, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.x(eventTime, flag, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.b0(eventTime, flag, (AnalyticsListener) obj);
                return;
        }
    }
}
