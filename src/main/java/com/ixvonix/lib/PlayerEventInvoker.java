/*
 * Listener event that calls one of two static DefaultAnalyticsCollector methods for each
 * AnalyticsListener it is invoked with, passing a fixed event time and name string. Mode 0 calls
 * i0, and any other mode calls T.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlayerEventInvoker implements ListenerSet.Event {
    public final int mode;

    public final AnalyticsListener.EventTime eventTime;

    public final String eventName;

    public PlayerEventInvoker(AnalyticsListener.EventTime eventTime, String str, int i) {
        mode = i;

        this.eventTime = eventTime;
        this.eventName = str;
    }

    @Override
    public final void invoke(Object obj) {
        // The argument must be an AnalyticsListener; anything else throws ClassCastException
        // before mode is checked.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.i0(eventTime, eventName, listener);
                break;
            default:
                DefaultAnalyticsCollector.T(eventTime, eventName, listener);
                break;
        }
    }
}
