/*
 * Defers an AppLovin reward callback as a Runnable: run passes the stored listener, ad and reward
 * map to one of three static methods on com.applovin.impl.l2, chosen by mode.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AppLovinRewardTask implements Runnable {
    /**
     * 0 picks O and 1 picks F; every other value, negatives included, takes the default branch and
     * calls z.
     */
    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map rewardMap;

    public AppLovinRewardTask(AppLovinAdRewardListener listener, AppLovinAd ad, Map rewardMap, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.rewardMap = rewardMap;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.l2.O(this.listener, this.ad, this.rewardMap);
                break;
            case 1:
                com.applovin.impl.l2.F(this.listener, this.ad, this.rewardMap);
                break;
            default:
                com.applovin.impl.l2.z(this.listener, this.ad, this.rewardMap);
                break;
        }
    }


}
