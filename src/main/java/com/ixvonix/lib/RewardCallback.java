package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The rewarded ad that unlocks a special card of a module (the module detail screen) or of the
 * daily badge list: a reward marks the unlock earned (and an UnlockHolder as in progress); when
 * the ad closes the loading veil goes, the next unlock ad is preloaded and, with the reward
 * earned, the task opens. Kind 0 comes through the rewarded video, kind 1 through the cached
 * placements, whose close is also reported with or without the reward.
 */
public final class RewardCallback extends AdCallback {
    public final Object host;
    public final Activity activity;
    public final Object holder;
    public final PaintingTaskBrief task;
    public final int kind;
    public boolean rewarded;

    public RewardCallback(Object host, Activity activity, Object holder, PaintingTaskBrief task, int kind) {
        this.host = host;
        this.activity = activity;
        this.holder = holder;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded = true;
        if (holder instanceof UnlockHolder) {
            ((UnlockHolder) holder).inProgress = true;
        }
    }

    @Override
    public void onAdClosed() {
        if (host instanceof ModuleDetailActivity) {
            ((ModuleDetailActivity) host).setLoadingAdVisible(false);
        } else {
            ((DailyBadgeFragment) host).setLoadingVisible(false);
        }
        AdPreloader.preload(activity, "unlock");
        if (kind == 1) {
            AnalyticsLogger.sendStringEvent("adType", "admob",
                    rewarded ? "RV_SpecialCard_Close_Rewarded" : "RV_SpecialCard_Close_No_Rewarded");
        }
        if (!rewarded) {
            return;
        }
        rewarded = false;
        if (host instanceof ModuleDetailActivity) {
            ((ModuleDetailActivity) host).openTask(task);
        } else {
            ((DailyBadgeFragment) host).openTaskDetail(task);
        }
    }

    @Override
    public void onAdFailed(String error) {
        if (host instanceof ModuleDetailActivity) {
            ((ModuleDetailActivity) host).setLoadingAdVisible(false);
        } else {
            ((DailyBadgeFragment) host).setLoadingVisible(false);
        }
    }
}
