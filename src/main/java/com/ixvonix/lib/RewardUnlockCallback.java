package com.ixvonix.lib;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The module screen's side of the reward-loading unlock dialog for one task (the dialog's
 * adController): the rewarded unlock ad (false) or the cached unlock ad that falls back to an
 * interstitial (true, and on a blacklisted device, DeviceLists.checked, for false too, as the
 * screen's canShowRewardAd asks), as ModuleDetailActivity plays them. clickSource tells which list click
 * opened the dialog (1 a picture, 0 a jigsaw); both unlock the same way.
 */
public final class RewardUnlockCallback implements UnlockDialog.Listener {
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

    /** The loads ModuleDetailActivity starts itself when an unlock ad is not ready yet. */
    @Override
    public void loadAd(boolean cachedAd) {
        if (cachedAd || DeviceLists.checked) {
            AdCache.runAdChain("unlock", activity, PaintingTaskListFragment.adLocationUnlockKeys);
        } else {
            RewardVideoHelper.load(activity, "unlock");
        }
    }

    /** The task waits for request 104's result, which opens it (onActivityResult). */
    @Override
    public void onUnlockAll() {
        activity.pendingBrief = task;
        activity.startActivityForResult(AdHelper.createPromotionIntent$default(activity, false, null, null, "unlock_all", 56), 104);
    }

    @Override
    public void showAd(boolean cachedAd) {
        if (cachedAd || DeviceLists.checked) {
            activity.unlockWithAdFallback(activity, task);
        } else {
            activity.unlockWithRewardAd(activity, task);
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
