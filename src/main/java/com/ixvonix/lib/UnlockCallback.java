package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The rewarded ad that unlocks a task of a theme (the theme detail screen), of the daily badge
 * list or of the daily list: a reward marks the unlock earned (and an UnlockHolder as in progress); when the ad closes
 * the loading veil goes, the next unlock ad is preloaded and, with the reward earned, the task
 * opens. Kind 0 comes through the rewarded video, kind 1 through the cached placements.
 */
public final class UnlockCallback extends AdCallback {
    public final Object host;
    public final Activity activity;
    public final Object holder;
    public final PaintingTaskBrief task;
    public final int kind;
    public boolean rewarded;

    public UnlockCallback(Object host, Activity activity, Object holder, PaintingTaskBrief task, int kind) {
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
        hideLoading();
        AdPreloader.preload(activity, "unlock");
        if (!rewarded) {
            return;
        }
        rewarded = false;
        if (host instanceof ThemeDetailActivity) {
            ((ThemeDetailActivity) host).openTask(task);
        } else if (host instanceof DailyListFragment) {
            ((DailyListFragment) host).openBrief(task);
        } else {
            ((DailyBadgeFragment) host).openTaskDetail(task);
        }
    }

    @Override
    public void onAdFailed(String error) {
        hideLoading();
    }

    private void hideLoading() {
        if (host instanceof ThemeDetailActivity) {
            ((ThemeDetailActivity) host).setLoadingAdVisible(false);
        } else if (host instanceof DailyListFragment) {
            DailyListFragment.setLoadingAdVisibility((DailyListFragment) host, false);
        } else {
            ((DailyBadgeFragment) host).setLoadingVisible(false);
        }
    }
}
