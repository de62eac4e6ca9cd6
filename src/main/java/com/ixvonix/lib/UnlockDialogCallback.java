package com.ixvonix.lib;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The theme screen's side of the reward-loading unlock dialog for one task (the dialog's
 * adController): the rewarded video (false) or the cached unlock ad (true, and on a blacklisted
 * device, DeviceLists.checked, for false too, as the screen's hasRewardVideo asks), as
 * ThemeDetailActivity plays them. clickSource tells which list click opened the dialog (1 a
 * picture, 0 a jigsaw); both unlock the same way.
 */
public final class UnlockDialogCallback implements UnlockDialog.Listener {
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

    /** The loads ThemeDetailActivity starts itself when an unlock ad is not ready yet. */
    @Override
    public void loadAd(boolean cachedAd) {
        if (cachedAd || DeviceLists.checked) {
            AdCache.runAdChain("unlock", activity, PaintingTaskListFragment.adLocationUnlockKeys);
        } else {
            RewardVideoLoader.load(activity, "unlock");
        }
    }

    /** The task waits for request 104's result, which opens it (onActivityResult). */
    @Override
    public void onUnlockAll() {
        activity.pendingTask = task;
        activity.startActivityForResult(AdHelper.createPromotionIntent$default(activity, false, null, null, "unlock_all", 56), 104);
    }

    @Override
    public void showAd(boolean cachedAd) {
        if (cachedAd || DeviceLists.checked) {
            activity.unlockWithAd(activity, task);
        } else {
            activity.unlockWithRewardVideo(activity, task);
        }
    }

    /** This screen has no ad tickets to pay with. */
    @Override
    public boolean onPay() {
        return false;
    }

    @Override
    public void onUnlocked() {
        activity.openTask(task);
    }

    @Override
    public void onAlreadyUnlocked() {
        activity.openTask(task);
    }
}
