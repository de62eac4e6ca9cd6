/*
 * A listener event that carries a kind, a payload and two numbers, applied to each listener
 * through invoke. Kind 0 forwards the numbers and the payload, as an event time, to an analytics
 * listener's o. Any other kind adds the numbers to running per-session totals held by a
 * ContentTracker.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ListenerEventAction implements ListenerSet.Event, ListenerInvoker
{
    public final int kind;
    public final Object payload;
    public final int windowIndex;
    public final long positionMs;

    public ListenerEventAction(final int windowIndex, final int kind, final long positionMs, final long n2, final Object payload)
    {
        this.kind = kind;
        this.payload = payload;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public final void invoke(final Object obj)
    {
        switch (this.kind)
        {
            case 0:
            {
                ((AnalyticsListener)obj).o(this.windowIndex, this.positionMs, (AnalyticsListener.EventTime) this.payload);
                return;
            }
            default: {
                // For any non-zero kind the listener must be a ContentTracker and the payload an
                // EventData, otherwise the casts throw ClassCastException.
                final ContentTracker contentTracker = (ContentTracker) (Marker2) obj;
                final EventData eventData = (EventData) this.payload;
                final MediaPeriodId b = eventData.mediaPeriodId;
                // Events without a media period are skipped. Otherwise the session id for the
                // timeline and period keys both maps, and an absent entry counts as 0. For
                // example, a stored 500 plus positionMs 200 gives 700 in bandwidthTimeMs, while
                // windowIndex is added to bandwidthBytes.
                if (b != null) {
                    final MediaTimeline timeline = eventData.timeline;
                    final String b2 = contentTracker.sessionManager.getSessionId(timeline, b);
                    final Long n = (Long) contentTracker.bandwidthTimeMs.get(b2);
                    final Long n2 = (Long) contentTracker.bandwidthBytes.get(b2);
                    contentTracker.bandwidthTimeMs.put(b2, ((n == null) ? 0L : n) + this.positionMs);
                    contentTracker.bandwidthBytes.put(b2, ((n2 == null) ? 0L : n2) + this.windowIndex);
                }
                return;
            }
        }
    }
}
