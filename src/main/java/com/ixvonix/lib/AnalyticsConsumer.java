/*
 * Adapts an analytics listener call to a single-argument callback. Each instance captures a
 * listener, a long position and an int index. When a value arrives, it is cast and passed with
 * those three to a static e.a overload. The constructor used sets mode, and mode picks which
 * overload's argument order is called.
 */
package com.ixvonix.lib;

public final class AnalyticsConsumer implements com.dravivan.sdk.video.exo.util.q {
    public final int mode;
    public final com.dravivan.sdk.video.exo.analytics.a listener;
    public final long position;
    public final int windowIndex;

    public AnalyticsConsumer(com.dravivan.sdk.video.exo.analytics.a aVar, long j, int i) {
        this.mode = 0;
        this.listener = aVar;
        this.position = j;
        this.windowIndex = i;
    }

    @Override // com.dravivan.sdk.video.exo.util.q
    public final void a(Object obj) {
        // Mode 0 comes only from the (listener, long, int) constructor and 1 only from the
        // (listener, int, long) one. The argument is cast before the call, so a wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                com.dravivan.sdk.video.exo.analytics.e.a(this.listener, this.position, this.windowIndex, (com.dravivan.sdk.video.exo.analytics.c) obj);
                return;
            default:
                com.dravivan.sdk.video.exo.analytics.e.a(this.listener, this.windowIndex, this.position, (com.dravivan.sdk.video.exo.analytics.c) obj);
                return;
        }
    }

    public AnalyticsConsumer(com.dravivan.sdk.video.exo.analytics.a aVar, int i, long j) {
        this.mode = 1;
        this.listener = aVar;
        this.windowIndex = i;
        this.position = j;
    }
}
