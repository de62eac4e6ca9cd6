// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenAd (play-services-ads, not served here) (the part its RewardedAd, InterstitialAd and AppOpenAd share): an ad loads blank, or fails with no fill when standin.AdStandIn.fill is off, and shows once: showed, impression, (reward), dismissed; a second show fails.
package com.google.android.gms.ads;

import standin.AdStandIn;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    /** Loads for the SDK's load methods: the callback hears on the main thread. */
    protected static <T extends FullScreenAd> void deliver(AdLoadCallback<T> callback, T ad) {
        AdStandIn.post(() -> {
            if (AdStandIn.fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Shows the blank ad once; [reward] runs between the impression and the dismissal. */
    protected void present(Runnable reward) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                AdStandIn.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", LoadAdError.DOMAIN)));
            }
            return;
        }
        shown = true;
        AdStandIn.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0L));
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
