/*
 * Forwards banner events to a MediationBannerListener, passing the same UnityBannerAd with each
 * callback.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.unity.UnityBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class UnityBannerEventForwarder {
    public final MediationBannerListener listener;
    public final UnityBannerAd ad;

    public UnityBannerEventForwarder(MediationBannerListener listener, UnityBannerAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    public final void dispatchEvent(int i) {
        // With no listener, every event is dropped.
        if (this.listener == null) {
            return;
        }
        // The position from StateUtil.ordinalOf picks the callback: 0 loaded, 1 opened, 2 clicked,
        // 3 closed, 4 left application. Any other position is ignored, so no callback runs.
        switch (StateUtil.ordinalOf(i)) {
            case 0:
                this.listener.onAdLoaded(this.ad);
                return;
            case 1:
                this.listener.onAdOpened(this.ad);
                return;
            case 2:
                this.listener.onAdClicked(this.ad);
                return;
            case 3:
                this.listener.onAdClosed(this.ad);
                return;
            case 4:
                this.listener.onAdLeftApplication(this.ad);
                return;
            default:
                return;
        }
    }
}
