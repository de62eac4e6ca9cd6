/*
 * Turns interstitial show events into Unity callbacks. Each listener method wraps its argument in
 * a runnable and posts it to the given Handler, so the Unity callback runs on that handler's
 * thread rather than on the thread that reported the event. Runnables posted without delay run in
 * the order they were posted, so callbacks keep the order of the events.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.ixvonix.lib.ShowFailedRunnable;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class ShowListener implements InterstitialAdShowListener {
    public final Handler handler;
    public final MolocoUnityShowCallback callback;

    public ShowListener(Handler handler, MolocoUnityShowCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MolocoAd molocoAd) {
        ShowEventRunnable runnable = new ShowEventRunnable(callback, molocoAd, 1);
        handler.post(runnable);
    }

    @Override
    public final void onAdHidden(MolocoAd molocoAd) {
        ShowEventRunnable runnable = new ShowEventRunnable(callback, molocoAd, 0);
        handler.post(runnable);
    }

    @Override
    public final void onAdShowFailed(MolocoAdError molocoAdError) {
        // A failure carries an error instead of an ad, so it goes through ShowFailedRunnable,
        // built with kind 3, rather than through ShowEventRunnable.
        ShowFailedRunnable runnable = new ShowFailedRunnable(3, callback, molocoAdError);
        handler.post(runnable);
    }

    @Override
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        // Kind 2 has no case of its own in ShowEventRunnable and falls to its default branch,
        // which calls onAdShowSuccess.
        ShowEventRunnable runnable = new ShowEventRunnable(callback, molocoAd, 2);
        handler.post(runnable);
    }
}
