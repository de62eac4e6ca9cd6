/*
 * Runnable that, for kind 0, tells the listener initialization finished; any other kind passes the
 * listener to UnityAdsImplementation.c instead. Wrapping the call lets it run later on whichever
 * thread executes it.
 */
package com.ixvonix.lib;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationRunnable implements Runnable {
    public final int kind;

    public final IUnityAdsInitializationListener listener;

    public InitializationRunnable(IUnityAdsInitializationListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.listener.onInitializationComplete();
                return;
            default:
                UnityAdsImplementation.c(this.listener);
                return;
        }
    }
}
