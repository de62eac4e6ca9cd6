/*
 * Wraps a load-success report for one ad unit as a Runnable, so the Unity load callback runs
 * wherever the runnable is executed rather than where it was created.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class LoadSuccessRunnable implements Runnable {
    public final int kind;
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;

    public LoadSuccessRunnable(MolocoUnityLoadCallback callback, String adUnitId, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // Every kind value ends in onAdLoadSuccess with the stored adUnitId, so kind 0 and kind 7
        // both report the same ad unit.
        switch (kind) {
            case 0:
                callback.onAdLoadSuccess(adUnitId);
                return;
            default:
                callback.onAdLoadSuccess(adUnitId);
                return;
        }
    }
}
