/*
 * Passes each answer from the unlock dialog to the owning DailyDetailActivity or to the click
 * listener that built it. The fields are set once in the constructor, so one instance serves one
 * task. isAdLoaded, loadAd and showAd each choose between the rewarded "unlock" placement and the
 * interstitial, using the same flag and placement check.
 */
package com.norsalix.art.activity;

import androidx.fragment.app.FragmentManager;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.RewardedAdHelper;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.activity.fragment.PromotionStoreDialog;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The daily screen's answers to its unlock dialog ("watch_ad_to_unlock"), as the module screen's
 * UnlockDialogCallback gives them: the ad to watch (rewarded for the "unlock" placement when it
 * is one, else the interstitial), the ad ticket to pay with, the "unlock all" promotion (whose OK
 * result, request 102, opens the task) and the open once unlocked.
 */
public final class DailyDetailActivity$taskClickListener$1$UnlockDialogCallback implements UnlockDialog.Listener {
    public final DailyDetailActivity activity;
    public final DailyDetailActivity$taskClickListener$1 listener;
    public final PaintingTaskBrief task;
    public final FragmentManager manager;

    public DailyDetailActivity$taskClickListener$1$UnlockDialogCallback(DailyDetailActivity activity,
            DailyDetailActivity$taskClickListener$1 listener, PaintingTaskBrief task, FragmentManager manager) {
        this.activity = activity;
        this.listener = listener;
        this.task = task;
        this.manager = manager;
    }

    @Override
    public final void onOpenStore() {
        if (PromotionStoreDialog.Factory.canShow(activity)) {
            PromotionStoreDialog.Factory.create("purchase").show(manager, "promotion_store_dialog");
        }
    }

    @Override
    public final boolean isAdLoaded(final boolean withInterstitialSecond) {
        // With the flag set, the placement must be on and the interstitial ready. Without it, an
        // enabled placement returns the rewarded ad's readiness and a disabled one the
        // interstitial's. For example, flag false with the placement on checks only
        // RewardedAdHelper.isReady("unlock").
        return withInterstitialSecond
            ? AdManager.isPlacementEnabled("unlock")
                && AdManager.isInterstitialReady(activity, PaintingTaskListFragment.adLocations)
            : AdManager.isPlacementEnabled("unlock")
                ? RewardedAdHelper.isReady("unlock")
                : AdManager.isInterstitialReady(activity, PaintingTaskListFragment.adLocations);
    }

    @Override
    public final void loadAd(final boolean withInterstitialSecond) {
        // Flag false with the placement on preloads the rewarded ad. Flag false with it off, or
        // flag true with it on, shows the interstitial at once. Flag true with it off does
        // nothing.
        if (!withInterstitialSecond && AdManager.isPlacementEnabled("unlock")) {
            AdManager.preload(activity, "unlock", null);
        } else if (!withInterstitialSecond || AdManager.isPlacementEnabled("unlock")) {
            AdManager.showInterstitialAd(AdManager.INSTANCE, activity, "unlock", PaintingTaskListFragment.adLocations);
        }
    }

    @Override
    public final void onUnlockAll() {
        // Held for onActivityResult, which opens it after an OK result of request 102.
        activity.pendingTask = task;
        UnlockDialogCallback.startActivityForResultWithAdDetection(activity,
            ChristmasPromotionActivity.Launcher.createIntent(activity, false, null, null, "unlock_all", 0x38), 102);
    }

    @Override
    public final void showAd(final boolean withInterstitialFirst) {
        // With the flag set, the native unlock runs only when the placement is on. Without the
        // flag, an enabled placement gets the rewarded unlock and a disabled one the native
        // unlock.
        if (withInterstitialFirst) {
            if (AdManager.isPlacementEnabled("unlock")) {
                listener.showNativeAdUnlock(activity, task);
            }
        } else if (AdManager.isPlacementEnabled("unlock")) {
            listener.showRewardedUnlock(activity, task);
        } else {
            listener.showNativeAdUnlock(activity, task);
        }
    }

    @Override
    public final boolean onPay() {
        // When no ticket is spent, the method returns false, leaves the entry-ad mark alone and
        // logs nothing.
        boolean ticketAvailable = activity.adTicketViewModel.useTicket();
        if (ticketAvailable) {
            listener.markEnterAdShown(task.getId(), true);
            AnalyticsLogger.logEvent("ad_special_card");
        }
        return ticketAvailable;
    }

    @Override
    public final void onUnlocked() {
        // Unlocking and finding the task already unlocked both open it the same way.
        activity.openTask(task);
    }

    @Override
    public final void onAlreadyUnlocked() {
        activity.openTask(task);
    }
}
