// Stand-in for AppLovin's com.applovin.mediation.MaxRewardedAdListener (AppLovin MAX SDK, not served here).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
