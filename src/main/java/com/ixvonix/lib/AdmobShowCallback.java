package com.ixvonix.lib;

import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The showing of an AdMob full-screen unit (interstitial or rewarded): it reports shown, clicks and
 * the end; a failed or finished showing leaves the unit idle, and with reload set the unit loads
 * the next ad when this one is dismissed.
 */
final class AdmobShowCallback extends FullScreenContentCallback {
    private final AdType2 unit;
    private final Context context;
    private final AdCallback callback;

    AdmobShowCallback(AdType2 unit, Context context, AdCallback callback) {
        this.unit = unit;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (callback != null) {
            callback.onShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        unit.markIdle();
        if (callback != null) {
            callback.onError(error.getMessage());
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        unit.markIdle();
        if (callback != null) {
            callback.onDismiss();
        }
        if (unit.reload) {
            unit.load(context, null);
        }
    }
}
