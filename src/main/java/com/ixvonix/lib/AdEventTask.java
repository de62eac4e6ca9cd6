/*
 * Carries one Amazon ad event, fixed when the task is built, to an AdEventBroadcaster's listener
 * as a Runnable. run reads the listener, passes the stored response to the method that kind
 * selects, and does nothing when no listener is set.
 */
package com.ixvonix.lib;

/**
 * One Amazon ad event for a broadcaster's listener; kind picks the event: 0 clicked, 1 closed,
 * 2 error, 3 failed to load, 4 loaded, 5 opened, 6 impression, 7 video completed.
 */
public final class AdEventTask implements Runnable {

    private final AdEventBroadcaster broadcaster;

    private final ApsAdResponse response;

    private final int kind;

    public AdEventTask(AdEventBroadcaster broadcaster, ApsAdResponse response, int kind) {
        this.broadcaster = broadcaster;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it is built, so a listener set or
        // cleared in between decides the outcome.
        ApsAdEventListener listener = broadcaster.listener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 0:
                listener.onAdClicked(response);
                return;
            case 1:
                listener.onAdClosed(response);
                return;
            case 2:
                listener.onAdError(response);
                return;
            case 3:
                listener.onAdFailedToLoad(response);
                return;
            case 4:
                listener.onAdLoaded(response);
                return;
            case 5:
                listener.onAdOpen(response);
                return;
            case 6:
                listener.onImpressionFired(response);
                return;
            // Any kind outside 0–6 lands here, so kind 9 is also reported as a completed video.
            default:
                listener.onVideoCompleted(response);
        }
    }
}
