/*
 * Carries one ad-show event to a Unity show callback as a Runnable, choosing the callback method
 * from kind when run. The ad unit ID is taken from the ad at run time and not at construction.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class ShowEventRunnable implements Runnable {
    // 0 = hidden, 1 = clicked, anything else = show success
    public final int kind;
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;

    public ShowEventRunnable(MolocoUnityShowCallback callback, MolocoAd ad, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // ShowListener posts kinds 0, 1 and 2, and 2 has no case of its own, so it reaches the
        // default branch and reports show success.
        switch (kind) {
            case 0:
                {
                    // The ID is read only when the runnable executes, on whichever thread runs it.
                    String adUnitId = ad.getAdUnitId();
                    callback.onAdHidden(adUnitId);
                    return;
                }
            case 1:
                {
                    String adUnitId = ad.getAdUnitId();
                    callback.onAdClicked(adUnitId);
                    return;
                }
            default:
                {
                    String adUnitId = ad.getAdUnitId();
                    callback.onAdShowSuccess(adUnitId);
                    return;
                }
        }
    }
}
