package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import com.norsalix.art.activity.CheckInActivity;
import com.norsalix.art.ad.AdManager;

/**
 * Making up a missed check-in day (dateDay) with a rewarded video: once the ad is loaded it is
 * shown, and the reward checks the day in; a failed load says so. The loading view goes either
 * way.
 */
public final class CheckInRewardLoadCallback extends AdCallback {
    public final CheckInActivity activity;
    public final int dateDay;

    public CheckInRewardLoadCallback(CheckInActivity activity, int dateDay) {
        this.activity = activity;
        this.dateDay = dateDay;
    }

    @Override
    public void onAdLoaded(Object ad) {
        activity.loadingView.setVisibility(View.GONE);
        AdManager.showRewardedAd(activity, RewardLoader.PLACEMENT, null, this);
    }

    @Override
    public void onAdLoadFailed(String error) {
        activity.loadingView.setVisibility(View.GONE);
        ToastUtils.Companion.makeText(activity, StringResources.load_ad_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserEarnedReward(int amount, String type) {
        activity.festivalAdapter.checkIn(dateDay);
    }
}
