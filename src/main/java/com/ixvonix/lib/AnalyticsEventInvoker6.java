/*
 * ListenerSet event that carries one load event's time, load info and media data. Each time the
 * set invokes it for a registered listener, it passes those three values and that listener to one
 * of two static DefaultAnalyticsCollector methods. The kind code picks the method: 0 selects Q and
 * any other value selects L.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventInvoker6 implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    public AnalyticsEventInvoker6(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData mediaData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        // The listener set hands each listener over as a plain Object, so it is cast to
        // AnalyticsListener before forwarding; a listener of another type would throw here.
        AnalyticsListener listener = (AnalyticsListener) object;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.Q(eventTime, loadInfo, mediaData, listener);
                return;
            default:
                DefaultAnalyticsCollector.L(eventTime, loadInfo, mediaData, listener);
                return;
        }
    }
}
