/*
 * Packages one decoder-related analytics callback so a listener set can replay it on each
 * registered listener. The constructor captures the event time, format and decoder reuse
 * evaluation, and invoke later forwards them with the listener to one of two static
 * DefaultAnalyticsCollector helpers chosen by eventType.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker8 implements ListenerSet.Event {
    /**
     * Selects the helper: 0 routes to B, and any other value routes to c.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    public AnalyticsEventInvoker8(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        // The listener set hands each listener over as Object, so it is cast here; an object that
        // is not an AnalyticsListener throws ClassCastException.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.B(eventTime, format, decoderReuseEvaluation, listener);
                return;
            default:
                DefaultAnalyticsCollector.c(eventTime, format, decoderReuseEvaluation, listener);
                return;
        }
    }
}
