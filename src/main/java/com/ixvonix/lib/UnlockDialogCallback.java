package com.ixvonix.lib;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The theme screen's side of the reward-loading unlock dialog for one task (the dialog's
 * adController): the rewarded video (false) or the cached unlock ad (true), as
 * ThemeDetailActivity plays them. clickSource tells which list click opened the dialog (1 a
 * picture, 0 a jigsaw); both unlock the same way.
 */
public final class UnlockDialogCallback implements Provider3 {
    public final ThemeDetailActivity activity;
    public final PaintingTaskBrief task;
    public final FragmentManager fragmentManager;
    public final int clickSource;

    public UnlockDialogCallback(ThemeDetailActivity activity, PaintingTaskBrief task, FragmentManager fragmentManager, int clickSource) {
        this.activity = activity;
        this.task = task;
        this.fragmentManager = fragmentManager;
        this.clickSource = clickSource;
    }

    @Override
    public boolean isAdLoaded(boolean cachedAd) {
        return cachedAd ? AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys) : activity.hasRewardVideo();
    }

    @Override
    public void showAd(boolean cachedAd) {
        if (cachedAd) {
            activity.unlockWithAd(activity, task);
        } else {
            activity.unlockWithRewardVideo(activity, task);
        }
    }
}
