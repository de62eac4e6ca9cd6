/*
 * Receives ad events for the interstitial unlock started by showNativeAdUnlock and logs request,
 * show, finish and close events tagged admob. onRewarded sets inProgress on the UnlockHolder
 * shared with that method and adds the task to the enter-ad set. onAdClosed reads that flag to
 * decide whether the task opens.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BundleUtil;
import com.ixvonix.lib.UnlockHolder;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.Nullable;

public final class SpecialCardRewardCallback extends AdCallback {
    public final Activity activity;
    public final UnlockHolder rewardState;
    public final PaintingTaskBrief taskBrief;
    public final DailyDetailActivity dailyActivity;
    public final DailyDetailActivity$taskClickListener$1 listener;

    /**
     * In showNativeAdUnlock, the dailyActivity parameter receives the listener's this$0 and
     * activity receives the cast caller; when that method is called with this$0, both are the same
     * object.
     */
    public SpecialCardRewardCallback(DailyDetailActivity dailyActivity, DailyDetailActivity activity, UnlockHolder rewardState, PaintingTaskBrief taskBrief, DailyDetailActivity$taskClickListener$1 listener) {
        this.dailyActivity = dailyActivity;
        this.activity = activity;
        this.rewardState = rewardState;
        this.taskBrief = taskBrief;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(@org.jetbrains.annotations.Nullable Object ad) {
        Bundle bundle = new Bundle();
        bundle.putString("result", "success");
        bundle.putString("adType", "admob");
        AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Request");
    }

    @Override
    public final void onAdShown() {
        Bundle bundle = BundleUtil.create("adType", "admob");
        AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Show");
    }

    @Override
    public final void onRewarded(int amount, @org.jetbrains.annotations.Nullable String type) {
        // Set before the ad closes so that onAdClosed opens the task. With force false,
        // markEnterAdShown stores the id only when enter ads or the reward test are enabled.
        this.rewardState.inProgress = true;
        this.listener.markEnterAdShown(this.taskBrief.getId(), false);
        Bundle bundle = BundleUtil.create("adType", "admob");
        AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Finish");
    }

    @Override
    public final void onAdFailed(@org.jetbrains.annotations.Nullable String error) {
        Bundle bundle = new Bundle();
        bundle.putString("result", "fail");
        bundle.putString("adType", "admob");
        AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Request");
    }

    @Override
    public final void onAdClosed() {
        // Hides the loading view and reloads an interstitial for the next unlock whatever the
        // outcome was. Without a reward, the task stays closed and only a close event is logged.
        DailyDetailActivity.setLoadingAdVisible(this.dailyActivity, false);
        AdManager.loadInterstitial(AdManager.INSTANCE, this.activity, "unlock", PaintingTaskListFragment.adLocations);
        if (this.rewardState.inProgress) {
            AnalyticsLogger.logEvent("ad_special_card");
            this.dailyActivity.openTask(this.taskBrief);
            Bundle bundle = BundleUtil.create("adType", "admob");
            AnalyticsLogger.logEvent(bundle, "RV_SpecialCard_Close_Rewarded");
            return;
        }
        Bundle bundle2 = BundleUtil.create("adType", "admob");
        AnalyticsLogger.logEvent(bundle2, "RV_SpecialCard_Close_No_Rewarded");
    }
}
