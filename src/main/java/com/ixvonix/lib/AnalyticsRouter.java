/*
 * Implements q by forwarding each value to a static method of analytics.e, together with the
 * stored analytics, player and decoder objects. Kind 0 selects e.a and every other kind selects
 * e.b. The kind is fixed when the router is built, so one instance always calls the same method.
 * The value must be an analytics.c, because both branches cast it, and any other type throws
 * ClassCastException.
 */
package com.ixvonix.lib;

public final class AnalyticsRouter implements com.dravivan.sdk.video.exo.util.q
{
    public final int kind;
    public final com.dravivan.sdk.video.exo.analytics.a analytics;
    public final com.dravivan.sdk.video.exo.m0 player;
    public final com.dravivan.sdk.video.exo.decoder.k decoder;

    public AnalyticsRouter(com.dravivan.sdk.video.exo.analytics.a analytics, com.dravivan.sdk.video.exo.m0 player,
            com.dravivan.sdk.video.exo.decoder.k decoder, int kind)
    {
        this.kind = kind;
        this.analytics = analytics;
        this.player = player;
        this.decoder = decoder;
    }

    @Override
    public final
    void a(Object value)
    {
        switch(kind)
        {
            case 0:
            {
                com.dravivan.sdk.video.exo.decoder.k decoder = this.decoder;
                com.dravivan.sdk.video.exo.analytics.c result = (com.dravivan.sdk.video.exo.analytics.c) value;
                com.dravivan.sdk.video.exo.analytics.e.a(analytics, player, decoder, result);
                return;
            }
            default:
            {
                com.dravivan.sdk.video.exo.decoder.k decoder = this.decoder;
                com.dravivan.sdk.video.exo.analytics.c result = (com.dravivan.sdk.video.exo.analytics.c) value;
                com.dravivan.sdk.video.exo.analytics.e.b(analytics, player, decoder, result);
                return;
            }
        }
    }
}
