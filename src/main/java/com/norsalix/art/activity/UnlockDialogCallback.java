/*
 * Answers the unlock dialog for one task shown in ModuleEventDetailActivity. It checks, loads and
 * shows ads for the "unlock" placement, spends an ad ticket, and opens the promotion store or the
 * unlock-all screen. Finally it opens the task through the activity's openTask. The boolean flag
 * and the placement switch choose between an interstitial and a rewarded unlock, and the ad check,
 * load and show methods branch the same way. Unlock-all stores the task in the activity's
 * pendingTask so onActivityResult can open it after a successful return.
 */
package com.norsalix.art.activity;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixvonix.lib.AdLoader;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.EventLogger;
import com.ixvonix.lib.RewardedAdHelper;
import com.ixvonix.lib.TicketType;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.activity.fragment.PromotionStoreDialog;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

/**
 * Handles the callbacks of {@link UnlockDialog} for a task shown in
 * {@link ModuleEventDetailActivity}.
 */
public final class UnlockDialogCallback implements UnlockDialog.Listener {
    public final ModuleEventDetailActivity activity;
    public final TaskItemListener2 listener;
    public final PaintingTaskBrief task;
    public final FragmentManager manager;

    public UnlockDialogCallback(ModuleEventDetailActivity activity,
                         TaskItemListener2 listener,
                         PaintingTaskBrief task,
                         FragmentManager manager) {
        this.activity = activity;
        this.listener = listener;
        this.task = task;
        this.manager = manager;
    }

    @Override
    public final void onOpenStore() {
        // The store dialog appears only when canShow allows it; otherwise the tap does nothing.
        if (PromotionStoreDialog.Factory.canShow(activity)) {
            PromotionStoreDialog.Factory.create("purchase")
                .show(manager, "promotion_store_dialog");
        }
    }

    @Override
    public final boolean isAdLoaded(final boolean withInterstitialSecond) {
        // Cases: with the flag set and the placement enabled, it checks interstitial readiness.
        // With the flag set and the placement disabled, it returns false. With the flag clear and
        // the placement enabled, it checks the rewarded "unlock" ad. With the flag clear and the
        // placement disabled, it falls back to interstitial readiness.
        return withInterstitialSecond
            ? AdManager.isPlacementEnabled("unlock")
                && AdManager.isInterstitialReady(listener.activity, PaintingTaskListFragment.adLocations)
            : AdManager.isPlacementEnabled("unlock")
                ? RewardedAdHelper.isReady("unlock")
                : AdManager.isInterstitialReady(listener.activity, PaintingTaskListFragment.adLocations);
    }

    /**
     * Uses the same branches as isAdLoaded. With the flag clear and the placement enabled, the
     * unlock ad is only preloaded, not shown.
     */
    @Override
    public final void loadAd(final boolean withInterstitialSecond) {
        // With the flag set and the placement disabled, nothing is loaded or shown.
        if (withInterstitialSecond) {
            if (AdManager.isPlacementEnabled("unlock")) {
                AdManager.showInterstitialAd(AdManager.INSTANCE, activity, "unlock", PaintingTaskListFragment.adLocations);
            }
        } else {
            if (AdManager.isPlacementEnabled("unlock")) {
                AdManager.preload(activity, "unlock", null);
            } else {
                AdManager.showInterstitialAd(AdManager.INSTANCE, activity, "unlock", PaintingTaskListFragment.adLocations);
            }
        }
    }

    @Override
    public final void onUnlockAll() {
        // Stored first so the result handler knows which task to open; request code 104 equals the
        // activity's REQUEST_CODE_PROMOTION.
        activity.pendingTask = task;
        startActivityForResultWithAdDetection(activity,
            ChristmasPromotionActivity.Launcher.createIntent(
                activity,
                false,
                null, null, "unlock_all",
                0x38),
            104);
    }

    @Override
    public final void showAd(final boolean withInterstitialFirst) {
        // Uses the same branching as isAdLoaded. The rewarded unlock runs only with the flag
        // clear and the placement enabled.
        if (withInterstitialFirst) {
            // With the flag set and the placement disabled, no unlock starts.
            if (AdManager.isPlacementEnabled("unlock")) {
                listener.startInterstitialUnlock(activity, task);
            }
        } else {
            if (AdManager.isPlacementEnabled("unlock")) {
                listener.startRewardedUnlock(activity, task);
            } else {
                listener.startInterstitialUnlock(activity, task);
            }
        }
    }

    @Override
    public final boolean onPay() {
        boolean ticketAvailable;
        // AppConfig.enableAdTicket picks the ticket pool. Without it, the promotion view model is
        // used when present; otherwise payment fails.
        if (AppConfig.enableAdTicket) {
            ticketAvailable = activity.adTicketViewModel.useTicket();
        } else if (activity.promotionViewModel != null) {
            ticketAvailable = activity.promotionViewModel.useTicket();
        } else {
            ticketAvailable = false;
        }
        // Only a ticket actually spent marks the task's enter ad as shown and logs the
        // special-card event; the same boolean goes back to the dialog.
        if (ticketAvailable) {
            listener.markTaskShownEnterAd(task.getId(), true);
            EventLogger.logEvent("ad_special_card");
        }
        return ticketAvailable;
    }

    /**
     * Like onAlreadyUnlocked, this goes through openTask, so its processing and jigsaw checks
     * still apply.
     */
    @Override
    public final void onUnlocked() {
        activity.openTask(task);
    }

    @Override
    public final void onAlreadyUnlocked() {
        activity.openTask(task);
    }

    /**
     * Result-returning counterpart of the activity's start wrapper: a null intent is dropped;
     * otherwise the ad-click check runs before startActivityForResult.
     */
    public static void startActivityForResultWithAdDetection(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        activity.startActivityForResult(intent, requestCode);
    }
}
