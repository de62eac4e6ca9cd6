package com.ixvonix.lib;

/**
 * What a MAX rewarded ad's showing reports (RewardedAdCallbacks passes the SDK's listener calls on
 * to it). Every AdCallback is one.
 */
public interface RewardedAdListener {
    void onLoaded(Object ad);

    void onFailed(String error);

    void onDisplayed();

    void onImpression();

    void onRewarded(int amount, String type);

    void onClicked();

    void onHidden();
}
