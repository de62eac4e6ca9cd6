package com.ixvonix.lib;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The module screen's side of the reward-loading unlock dialog for one task (the dialog's
 * adController): the rewarded unlock ad (false) or the cached unlock ad that falls back to an
 * interstitial (true), as ModuleDetailActivity plays them. clickSource tells which list click
 * opened the dialog (1 a picture, 0 a jigsaw); both unlock the same way.
 */
public final class RewardUnlockCallback implements Provider3 {
    public final ModuleDetailActivity activity;
    public final PaintingTaskBrief task;
    public final FragmentManager fragmentManager;
    public final int clickSource;

    public RewardUnlockCallback(ModuleDetailActivity activity, PaintingTaskBrief task, FragmentManager fragmentManager, int clickSource) {
        this.activity = activity;
        this.task = task;
        this.fragmentManager = fragmentManager;
        this.clickSource = clickSource;
    }

    @Override
    public boolean isAdLoaded(boolean cachedAd) {
        return cachedAd ? AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys) : activity.canShowRewardAd();
    }

    @Override
    public void showAd(boolean cachedAd) {
        if (cachedAd) {
            activity.unlockWithAdFallback(activity, task);
        } else {
            activity.unlockWithRewardAd(activity, task);
        }
    }
}
