/*
 * Adapts four static callbacks of analytics.e to the single-method q interface, with the kind
 * fixed at construction choosing the callback. Each call to a(Object) casts its argument to
 * analytics.c and passes it, together with the stored listener and counters, to the chosen method.
 * Kinds 0, 1 and 2 call e.a, e.b and e.d. Any other kind goes to the default branch and calls e.c,
 * so an unexpected kind never fails here.
 */
package com.ixvonix.lib;

public final class AnalyticsEventDispatcher implements com.dravivan.sdk.video.exo.util.q
{
    public final int kind;

    public final com.dravivan.sdk.video.exo.analytics.a analyticsListener;
    public final com.dravivan.sdk.video.exo.decoder.f decoderCounters;

    public AnalyticsEventDispatcher(com.dravivan.sdk.video.exo.analytics.a analyticsListener, com.dravivan.sdk.video.exo.decoder.f decoderCounters, int kind)
    {
        this.kind = kind;
        this.analyticsListener = analyticsListener;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void a(Object t)
    {
        // kind selects which analytics callback is forwarded to the target
        switch (this.kind)
        {
            case 0:
            {
                // Each branch casts t first. An argument of another type throws ClassCastException
                // before any callback runs, while null passes the cast and is forwarded as is.
                final com.dravivan.sdk.video.exo.analytics.c target = (com.dravivan.sdk.video.exo.analytics.c)t;
                com.dravivan.sdk.video.exo.analytics.e.a(this.analyticsListener, this.decoderCounters, target);
                break;
            }
            case 1:
            {
                final com.dravivan.sdk.video.exo.analytics.c target = (com.dravivan.sdk.video.exo.analytics.c)t;
                com.dravivan.sdk.video.exo.analytics.e.b(this.analyticsListener, this.decoderCounters, target);
                break;
            }
            case 2:
            {
                final com.dravivan.sdk.video.exo.analytics.c target = (com.dravivan.sdk.video.exo.analytics.c)t;
                com.dravivan.sdk.video.exo.analytics.e.d(this.analyticsListener, this.decoderCounters, target);
                break;
            }
            default:
            {
                final com.dravivan.sdk.video.exo.analytics.c target = (com.dravivan.sdk.video.exo.analytics.c)t;
                com.dravivan.sdk.video.exo.analytics.e.c(this.analyticsListener, this.decoderCounters, target);
                break;
            }
        }
    }
}
