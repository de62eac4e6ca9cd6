package com.ixvonix.lib;

/**
 * How many AdMob full-screen ads this process has shown or asked for: the interstitials shown and
 * the rewarded ads requested for showing.
 */
public final class AdCounter {
    public static int interstitialsShown;
    public static int rewardedRequested;

    private AdCounter() {
    }

    public static synchronized void onInterstitialShown() {
        interstitialsShown++;
    }

    public static synchronized void onRewardedRequested() {
        rewardedRequested++;
    }
}
