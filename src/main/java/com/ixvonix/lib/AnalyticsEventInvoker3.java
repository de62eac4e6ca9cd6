/*
 * ListenerSet event that passes one event time and one audio track config to each listener the set
 * invokes it with. The kind picks the static DefaultAnalyticsCollector method: 0 calls a0, and any
 * other value calls n.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The set hands each listener over as Object, so the cast holds only while the set
        // contains AnalyticsListener instances; any other type throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
        }
    }
}
