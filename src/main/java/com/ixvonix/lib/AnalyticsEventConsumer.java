/*
 * Forwards each received object, cast to c, to e.b when kind is 0 and to e.a for any other kind.
 * The listener and player fixed at construction are passed along with it.
 */
package com.ixvonix.lib;

public final class AnalyticsEventConsumer implements com.dravivan.sdk.video.exo.util.q {
    public final int kind;
    public final com.dravivan.sdk.video.exo.analytics.a listener;
    public final com.dravivan.sdk.video.exo.t1 player;

    public AnalyticsEventConsumer(com.dravivan.sdk.video.exo.analytics.a listener, com.dravivan.sdk.video.exo.t1 player, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void a(Object obj) {
        // An object of another type fails the cast with ClassCastException before either call is
        // made.
        switch (this.kind) {
            case 0:
                com.dravivan.sdk.video.exo.analytics.e.b(this.listener, this.player, (com.dravivan.sdk.video.exo.analytics.c) obj);
                return;
            default:
                com.dravivan.sdk.video.exo.analytics.e.a(this.listener, this.player, (com.dravivan.sdk.video.exo.analytics.c) obj);
                return;
        }
    }
}
