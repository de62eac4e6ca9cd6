package com.ixvonix.lib;

/**
 * The app's listener for one ad: every method is optional. The ad layer reports a load with
 * onAdLoaded or onAdLoadFailed, a showing with onAdShown (or onAdShowFailed), a reward with
 * onUserEarnedReward, a click with onAdClicked and the end of the showing with onAdClosed.
 * Callbacks written against the older names receive the same events: onAdLoadFailed and
 * onAdShowFailed pass on to onAdFailed, and onUserEarnedReward to onRewarded. The banner
 * listeners report under short names (onLoaded, onFailed, onLoadFailed, onClicked, onImpression),
 * which pass on to the ones above.
 */
public abstract class AdCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdLoadFailed(String error) {
        onAdFailed(error);
    }

    public void onAdFailed(String error) {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(int code, String message) {
        onAdFailed(message);
    }

    public void onUserEarnedReward(int amount, String type) {
        onRewarded(amount, type);
    }

    public void onRewarded(int amount, String type) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onLoaded(Object ad) {
        onAdLoaded(ad);
    }

    public void onFailed(String error) {
        onAdFailed(error);
    }

    public void onLoadFailed(String error) {
        onAdLoadFailed(error);
    }

    public void onClicked() {
        onAdClicked();
    }

    public void onImpression() {
    }
}
