/*
 * Routes callbacks from the painting screen, the unlock dialog and a result listener to one
 * PaintingTaskActivity, reading and calling its fields and methods directly. Save and close first
 * dismiss the dialog, then stop early if the activity's handler is set. The ad methods use the
 * corAll flag to choose the ad: true picks the interstitial, false the rewarded ad. Unlock-all
 * opens a promotion screen for a result. onResult clears the busy flag, handles the result and
 * finishes the activity.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Map;
import java.util.Set;

public final class PaintingTaskCallbacks implements PaintingTaskListener, UnlockDialog.Listener,
        ResultListener {

    public final PaintingTaskActivity activity;

    public PaintingTaskCallbacks(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaintingStart() {
        activity.startPainting();
    }

    /**
     * When no handler is set, this posts a TaskIdEvent for the current task and then schedules the
     * activity's loading runnable to run after 15000 ms on the root view.
     */
    @Override
    public final void onPaintingSaveRequested() {
        PaintingTaskActivity activity = this.activity;
        activity.dismissDialogFragment();
        if (activity.handler != null) {
            return;
        }

        PaintingTaskViewModel paintingViewModel = activity.paintingViewModel;
        String taskId;
        // paintingViewModel must be set before a save is requested; a null value ends in an
        // exception.
        if (paintingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
        } else {
            MutableLiveData<Object> eventBus = PaintingTaskEvents.eventBus;
            taskId = paintingViewModel.taskId;
            Intrinsics.j(taskId, "taskId");
            // Post an event for the first key mapped to this task id
            for (Map.Entry entry : (Set<Map.Entry>) PaintingTaskEvents.taskIdsByKey.entrySet()) {
                if (Intrinsics.areEqual(entry.getValue(), taskId)) {
                    // The map key is read as a Number and narrowed to int. If no entry maps to the
                    // task id, no event is posted, but the runnable is still scheduled.
                    int key = ((Number) entry.getKey()).intValue();
                    PaintingTaskEvents.eventBus.postValue(new TaskIdEvent(key, taskId));
                    break;
                }
            }

            activity.dismissDialogFragment();
            activity.rootView.postDelayed(activity.delayedLoadingRunnable, 15000L);
        }
    }

    @Override
    public final boolean isAdLoaded(boolean corAll) {
        PaintingTaskActivity activity = this.activity;
        if (corAll) {
            return activity.interstitialAd.isLoaded();
        }
        return activity.rewardedAd.isLoaded();
    }

    /**
     * The activity is finished only when handler is null; otherwise the call just dismisses the
     * dialog.
     */
    @Override
    public final void onPaintingClose() {
        PaintingTaskActivity activity = this.activity;
        activity.dismissDialogFragment();
        if (activity.handler != null) {
            return;
        }

        activity.finish();
    }

    /**
     * true shows the interstitial with a null callback; false starts loading a rewarded ad.
     */
    @Override
    public final void loadAd(boolean corAll) {
        final PaintingTaskActivity activity = this.activity;

        if (corAll) {
            activity.interstitialAd.show(activity, null);
        } else {
            activity.loadRewardedAd();
        }
    }

    @Override
    public final void onUnlockAll() {
        PaintingTaskActivity activity = this.activity;
        // Request code 101 lets the activity tell this promotion result apart from others, because
        // startActivityForResult delivers the result to the activity.
        safedk_ComponentActivity_startActivityForResult(activity,
                AdHelper.createPromotionIntent$default(activity, false, null, null, "unlock_all", 56), 101);
    }

    /**
     * Always returns false.
     */
    @Override
    public final boolean onPay() {
        return false;
    }

    /**
     * resultCode is not read: every result clears busy, is passed to handleResult, and then the
     * activity finishes.
     */
    @Override
    public final void onResult(boolean resultCode) {
        PaintingTaskActivity activity = this.activity;
        activity.busy = false;
        PaintingTaskActivity.handleResult(activity);
        activity.finish();
    }

    /**
     * Both branches log an ad-show event tagged with the ad type and read PromoManager.hintAmount
     * at the moment of the call. The rewarded branch asks the activity for a FIXED_HINT reward of
     * that amount and does not log the extra ad event.
     */
    @Override
    public final void showAd(boolean corAll) {
        final PaintingTaskActivity activity = this.activity;
         if (corAll) {
             final AnalyticsLogger logger = AnalyticsHolder.analytics;
             Analytics.logEvent("type", "interstitial", "PaintingTaskActivity_Hint_AdShow");
             final int placement = PromoManager.hintAmount;
             activity.getClass();
             AnalyticsLogger.logAdEvent(logger, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
             // The callback carries the hint amount read just above: the hints the interstitial
             // gives when it closes.
             final HintAdCallback hintCallback = new HintAdCallback(activity, placement, 1);
             activity.interstitialAd.show(activity, hintCallback);
         } else {
             final AnalyticsLogger logger = AnalyticsHolder.analytics;
             Analytics.logEvent("type", "rewarded", "PaintingTaskActivity_Hint_AdShow");
             final int placement = PromoManager.hintAmount;
             final HintType hintType = HintType.FIXED_HINT;
             activity.requestRewardedHint(placement, false, hintType);
         }
    }

    /**
     * Both unlock notifications are ignored here.
     */
    @Override
    public final void onUnlocked() {
    }

    @Override
    public final void onAlreadyUnlocked() {
    }

    /**
     * Wraps startActivityForResult. It logs the call, returns without starting anything when the
     * intent is null, and passes the intent to the brand-safety click check before starting the
     * activity.
     */
    public static void safedk_ComponentActivity_startActivityForResult(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
