/*
 * Adapts a stored analytics call to the single-method callback q. The constructor captures the
 * analytics object, event name, start and end times and a kind. a(Object) then replays them
 * against whatever listener it is handed, choosing the static target by kind.
 */
package com.ixvonix.lib;

public final class AnalyticsEventListener implements com.dravivan.sdk.video.exo.util.q {

    public final int kind;

    public final com.dravivan.sdk.video.exo.analytics.a analytics;

    public final String eventName;

    public final long startTime;

    public final long endTime;

    public AnalyticsEventListener(com.dravivan.sdk.video.exo.analytics.a analytics, String eventName, long startTime,
            long endTime, int type) {
        this.kind = type;
        this.analytics = analytics;
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void a(Object listener) {
        int type = this.kind;
        // The argument must be an analytics.c; any other type fails here with a ClassCastException
        // before anything is forwarded.
        com.dravivan.sdk.video.exo.analytics.c eventListener = (com.dravivan.sdk.video.exo.analytics.c)listener;
        switch (type) {
            default:
                long end = this.endTime;
                com.dravivan.sdk.video.exo.analytics.e.a(this.analytics, this.eventName, this.startTime, end, eventListener);
                break;
            case 0:
                end = this.endTime;
                com.dravivan.sdk.video.exo.analytics.e.b(this.analytics, this.eventName, this.startTime, end, eventListener);
        }

    }
}
