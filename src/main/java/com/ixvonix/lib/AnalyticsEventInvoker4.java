/*
 * Wraps one event time and one boolean so a ListenerSet can deliver them, through invoke, to each
 * registered AnalyticsListener in turn. The kind fixed at construction picks the listener method:
 * 0 calls w, 1 calls a and any other value calls A.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event
{
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventInvoker4(final AnalyticsListener.EventTime eventTime, boolean flag, int kind)
    {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(final Object o)
    {
        final int kind = this.kind;
        // Any object in the set that is not an AnalyticsListener throws ClassCastException here.
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        switch (kind)
        {
            case 0:
            {
                final AnalyticsListener.EventTime eventTime = this.eventTime;
                analyticsListener.w(eventTime, this.flag);
                break;
            }
            case 1:
            {
                analyticsListener.a(this.eventTime, this.flag);
                break;
            }
            default:
            {
                analyticsListener.A(this.eventTime, this.flag);
                break;
            }
        }
    }
}
