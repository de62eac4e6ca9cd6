/*
 * Adapts the Google Mobile Ads full-screen content callback to the app's listeners, using type to
 * decide what target is. Every event calls the superclass handler first and then forwards it. Type
 * 0 goes to an AdEventDispatcher and type 1 to an AdMobFullScreenAd's optional listener. Types 2
 * to 4 go to the callback of an interstitial, rewarded or app-open holder. Any other type goes to
 * a rewarded-interstitial holder. Event names change between layers: dismissed becomes onClose or
 * onAdClosed, and shown becomes onShown or onAdOpened.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper extends FullScreenContentCallback {
    /**
     * Fixed at construction, so one instance always forwards to the same kind of target.
     */
    public final int type;
    /**
     * Cast on every event according to type; a mismatch fails with ClassCastException at the first
     * callback.
     */
    public final Object target;
    public FullScreenCallbackWrapper(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0:
                super.onAdClicked();
                ((AdEventDispatcher) target).onClick();
                return;
            case 1:
                    // The full-screen ad's listener is optional; when it is null the click is
                    // dropped after the superclass call.
                    super.onAdClicked();
                    AdCallback adCallback = ((AdMobFullScreenAd) target).listener;
                    if (adCallback != null) {
                        adCallback.onClick();
                        return;
                    }
                    return;
            case 2:
                super.onAdClicked();
                ((InterstitialAdHolder) target).callback.onAdClicked();
                return;
            case 3:
                super.onAdClicked();
                ((RewardedAdHolder) target).callback.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                ((AppOpenAdHolder) target).callback.onAdClicked();
                return;
            // Every type above 4 lands here, so target must then be a
            // RewardedInterstitialAdHolder.
            default:
                super.onAdClicked();
                ((RewardedInterstitialAdHolder) target).callback.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((AdEventDispatcher) this.target).onClose();
                return;
            case 1:
                    super.onAdDismissedFullScreenContent();
                    // On dismissal the ad is first removed from its owner's activeAds map by its
                    // key, even when no listener is set, so the owner stops tracking it before
                    // onClose is heard.
                    AdMobFullScreenAd fullScreenAd = (AdMobFullScreenAd) this.target;
                    fullScreenAd.owner.activeAds.remove(fullScreenAd.adKey);
                    AdCallback adCallback = fullScreenAd.listener;
                    if (adCallback != null) {
                        adCallback.onClose();
                        return;
                    }
                    return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((InterstitialAdHolder) this.target).callback.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((RewardedAdHolder) this.target).callback.onAdClosed();
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((AppOpenAdHolder) this.target).callback.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((RewardedInterstitialAdHolder) this.target).callback.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Types 0 and 1 receive only the error message, while the holder types receive the numeric
        // code together with the AdError's toString form.
        switch (type) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdEventDispatcher) target).onFail(adError.getMessage());
                return;
            case 1:
                    super.onAdFailedToShowFullScreenContent(adError);
                    AdCallback adCallback = ((AdMobFullScreenAd) target).listener;
                    if (adCallback != null) {
                        adCallback.onFail(adError.getMessage());
                        return;
                    }
                    return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialAdHolder) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedAdHolder) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AppOpenAdHolder) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedInterstitialAdHolder) target).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0:
                super.onAdImpression();
                ((AdEventDispatcher) target).onImpression();
                return;
            case 1:
                    super.onAdImpression();
                    AdCallback adCallback = ((AdMobFullScreenAd) target).listener;
                    if (adCallback != null) {
                        adCallback.onImpression();
                        return;
                    }
                    return;
            case 2:
                super.onAdImpression();
                ((InterstitialAdHolder) target).callback.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((RewardedAdHolder) target).callback.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((AppOpenAdHolder) target).callback.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((RewardedInterstitialAdHolder) target).callback.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The start of display maps to onShown for the app's own callbacks and to onAdOpened for
        // the holder callbacks.
        switch (type) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((AdEventDispatcher) target).onShown();
                return;
            case 1:
                    super.onAdShowedFullScreenContent();
                    AdCallback adCallback = ((AdMobFullScreenAd) target).listener;
                    if (adCallback != null) {
                        adCallback.onShown();
                        return;
                    }
                    return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((InterstitialAdHolder) target).callback.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((RewardedAdHolder) target).callback.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((AppOpenAdHolder) target).callback.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((RewardedInterstitialAdHolder) target).callback.onAdOpened();
                return;
        }
    }
}
