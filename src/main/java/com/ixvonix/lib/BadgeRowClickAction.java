/*
 * Handles clicks on the badge header's two reward buttons. Type 0 runs the hint-reward path and
 * any other type runs the ad-reward path. Each path opens a non-cancelable
 * BadgeQuestRewardFragment tagged "badge_reward" and passes it three arguments: the badge id from
 * the holder's click callback, a type code (0 for hint, 1 for ad) and the matching count from
 * BadgeInfo. It then logs a "BadgeDetailPage_Button_onClick" event that names the button and the
 * holder's badge key.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BadgeRowClickAction implements View.OnClickListener {
    public final int type;
    public final BadgeInfo badgeInfo;
    public final BadgeHeaderViewHolder viewHolder;

    public BadgeRowClickAction(BadgeHeaderViewHolder viewHolder, BadgeInfo badgeInfo, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.badgeInfo = badgeInfo;
    }

    private void onClickHintReward(View view) {
        final BadgeInfo info = this.badgeInfo;
        final BadgeHeaderViewHolder holder = this.viewHolder;
        final BadgeClickCallback callback = holder.clickCallback;
        // With no click callback there is no activity to host the dialog, so only the analytics
        // event below is sent.
        if (callback != null) {
            int count = info.hintRewardCount;
            String str = (String) callback.badgeId;
            final BadgeQuestRewardFragment badgeQuestRewardFragment = new BadgeQuestRewardFragment();
            // A non-cancelable dialog ignores back presses and outside taps, so it can only close
            // through its own code.
            badgeQuestRewardFragment.setCancelable(false);
            final Bundle bundle = new Bundle();
            bundle.putString("badgeId", str);
            bundle.putInt("type", 0);
            bundle.putInt("count", count);
            badgeQuestRewardFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = ((FragmentActivity) callback.activity).getSupportFragmentManager();
            NullChecks.checkValue(supportFragmentManager, "getSupportFragmentManager(...)");
            badgeQuestRewardFragment.show(supportFragmentManager, "badge_reward");
        }

        final AnalyticsLogger logger = AnalyticsHolder.analytics;
        final Bundle f = BundleFactory.ofString("button", "hint_reward");
        f.putString("badgeKey", holder.badgeKey);
        // The event is logged even when the callback is null, so every click is counted whether or
        // not a dialog opened.
        AnalyticsLogger.logEvent(f, "BadgeDetailPage_Button_onClick");
    }

    private void onClickAdReward(View view) {
        final BadgeInfo info = this.badgeInfo;
        final BadgeHeaderViewHolder holder = this.viewHolder;
        final BadgeClickCallback callback = holder.clickCallback;
        if (callback != null) {
            int count = info.adRewardCount;
            String str = (String) callback.badgeId;
            final BadgeQuestRewardFragment badgeQuestRewardFragment = new BadgeQuestRewardFragment();
            badgeQuestRewardFragment.setCancelable(false);
            final Bundle bundle = new Bundle();
            bundle.putString("badgeId", str);
            // Type 1 tells the fragment the reward comes from an ad; the hint path sends 0 with
            // hintRewardCount instead.
            bundle.putInt("type", 1);
            bundle.putInt("count", count);
            badgeQuestRewardFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = ((FragmentActivity) callback.activity).getSupportFragmentManager();
            NullChecks.checkValue(supportFragmentManager, "getSupportFragmentManager(...)");
            badgeQuestRewardFragment.show(supportFragmentManager, "badge_reward");
        }

        final AnalyticsLogger logger = AnalyticsHolder.analytics;
        final Bundle f = BundleFactory.ofString("button", "ad_reward");
        f.putString("badgeKey", holder.badgeKey);
        AnalyticsLogger.logEvent(f, "BadgeDetailPage_Button_onClick");
    }

    @Override
    public final void onClick(View view) {

        // Only case 0 returns. The default case breaks out of the switch, so every nonzero type,
        // not just 1, reaches onClickAdReward.
        switch (this.type) {
            case 0:
                this.onClickHintReward(view);

                return;
            default:
        }
        this.onClickAdReward(view);
    }
}
