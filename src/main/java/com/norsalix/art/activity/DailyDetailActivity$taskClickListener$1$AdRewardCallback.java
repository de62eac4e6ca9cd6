/*
 * Rewarded-ad callback for a locked daily task that shares a reward flag with the click listener.
 * onRewarded sets the flag and tells the listener the entry ad was shown for this brief.
 * onAdClosed hides the ad spinner and opens the task only if that flag was set first.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.UnlockHolder;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.Nullable;

public final class DailyDetailActivity$taskClickListener$1$AdRewardCallback extends AdCallback {
    public final UnlockHolder $rewardState;
    public final DailyDetailActivity this$0;
    public final PaintingTaskBrief $brief;
    public final DailyDetailActivity$taskClickListener$1 this$1;

    public DailyDetailActivity$taskClickListener$1$AdRewardCallback(
            DailyDetailActivity detailActivity, UnlockHolder rewardState, PaintingTaskBrief brief,
            DailyDetailActivity$taskClickListener$1 listener) {
        super();
        this.this$0 = detailActivity;
        this.$rewardState = rewardState;
        this.$brief = brief;
        this.this$1 = listener;
    }

    @Override
    public final void onAdClosed() {
        DailyDetailActivity.setLoadingAdVisible(this.this$0, false);
        // Closing the ad before a reward arrives only hides the spinner and leaves the task
        // closed.
        if (this.$rewardState.inProgress) {
            AnalyticsLogger.logEvent("ad_special_card");
            this.this$0.openTask(this.$brief);
        }
    }

    @Override
    public final void onRewarded(int i, @Nullable String str) {
        this.$rewardState.inProgress = true;
        this.this$1.markEnterAdShown(this.$brief.getId(), false);
    }
}
