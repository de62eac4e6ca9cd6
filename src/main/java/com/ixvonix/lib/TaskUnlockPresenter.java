/*
 * Handles taps and data callbacks for one DailyListFragment's daily list of painting tasks. It
 * decides whether a tapped task opens directly, shows a detail dialog, or must first be unlocked
 * through a rewarded ad or a reward dialog. onHintUsed drives that decision, using canShowRewardAd
 * and showRewardUnlock to choose between two ad paths selected by DeviceLists.checked, and then
 * logs click analytics. onSuccess and onFailure refresh the fragment's list only while the
 * fragment is still attached, and several other callbacks are empty or only check their argument.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Set;

public final class TaskUnlockPresenter implements TaskItemCallbacks, ResultCallback {

    public final DailyListFragment fragment;

    public TaskUnlockPresenter(DailyListFragment dailyListFragment) {
        this.fragment = dailyListFragment;
    }

    /**
     * Animated tasks use the flag key "ad_unlock_anim" and all others use "ad_special_card".
     * onHintUsed passes this key to FeatureFlags.isEnabled to decide whether ad gating applies.
     */
    public static String unlockTypeFor(PaintingTaskBrief brief) {
        return brief.isAnimTask() ? "ad_unlock_anim" : "ad_special_card";
    }

    @Override
    public void onFailure(Throwable error) {
        Checks.requireParam(error, "error");
        DailyListFragment dailyListFragment = this.fragment;
        // Refreshes only while the fragment has an activity and is neither being removed nor
        // detached, so a callback that arrives after the user navigates away does nothing.
        if (dailyListFragment.getActivity() != null && !dailyListFragment.isRemoving() && !dailyListFragment.isDetached()) {
            DailyListFragment.refreshBriefList(dailyListFragment);
        }
    }

    /**
     * Delegates to the fragment's openBrief. onHintUsed calls this on each path where a task opens
     * without an ad.
     */
    public void openDetail(PaintingTaskBrief paintingTaskBrief) {
        boolean enabled = BuildFlags.enabled;
        this.fragment.openBrief(paintingTaskBrief);
    }

    @Override
    public void onStart() {
    }

    /**
     * Returns false when there is no activity. When DeviceLists.checked is false, only the single
     * RewardAdManager ad is consulted and it must be ready. Otherwise AdCache is asked whether an
     * ad for the unlock location keys is ready, matching the two show paths in onHintUsed.
     */
    public boolean canShowRewardAd() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return false;
        }
        List list = AdCache.adIdList;
        if (!DeviceLists.checked) {
            RewardAd loadedAd = RewardAdManager.loadedAd;
            return loadedAd != null && loadedAd.isReady();
        }
        return AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys);
    }

    @Override
    public void onPaintingFinished(int[] data, PaintingTaskBrief paintingTaskBrief, int position, boolean flag, Bitmap bitmap, boolean otherFlag) {
    }

    @Override
    public void onPointPicked(PaintingTaskBrief paintingTaskBrief, Point point) {
        TaskItemHandler.handlePointPicked(paintingTaskBrief, point);
    }

    @Override
    public void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean checked) {
        // Only checks that the brief is non-null; it has no other effect.
        Checks.requireParam(paintingTaskBrief, "task");
    }

    @Override
    public void onUndo() {
    }

    @Override
    public void onZoom(float x, float y) {
        PaintingTaskListActivity paintingTaskListActivity;
        Activity activity = this.fragment.getActivity();
        if (activity instanceof PaintingTaskListActivity) {
            paintingTaskListActivity = (PaintingTaskListActivity) activity;
        } else {
            paintingTaskListActivity = null;
        }
        if (paintingTaskListActivity != null) {
            // Only a PaintingTaskListActivity host plays the collect animation at the given point;
            // any other host, or no host, is ignored.
            paintingTaskListActivity.playCollectAnimation(x, y);
        }
    }

    @Override
    public void onTouchViews(boolean visible, View view, View otherView) {
    }

    /**
     * Used when DeviceLists.checked is false. If no ad is ready, it starts a load, registers the
     * unlock callback, passes 700 (7000/10) to a new DailyCountDownTimer and shows the loading
     * indicator. If an ad is ready, it registers the same callback before calling show and then
     * logs the show event.
     */
    public void showRewardUnlock(Activity activity, PaintingTaskBrief paintingTaskBrief) {
        UnlockHolder viewState = new UnlockHolder();
        TaskUnlockCallback taskUnlockCallback = new TaskUnlockCallback(this.fragment, activity, viewState, this, paintingTaskBrief, 1);
        if (!RewardAdManager.isAdReady()) {
            RewardAdLoader.load(activity, "unlock");
            RewardAdManager.setListener(taskUnlockCallback);
            DailyListFragment dailyListFragment = this.fragment;
            dailyListFragment.countDownTimer = new DailyCountDownTimer(dailyListFragment, activity, 7000L / 10);
            dailyListFragment.countDownTimer.start();
            DailyListFragment.setLoadingAdVisibility(dailyListFragment, true);
            return;
        }
        RewardAdManager.setListener(taskUnlockCallback);
        RewardAdLoader.show();
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
    }

    @Override
    public void onRedo() {
    }

    @Override
    public void onColorSelected(int position, PaintingTaskBrief paintingTaskBrief) {
        Checks.requireParam(paintingTaskBrief, "task");
    }

    /**
     * Returns early without logging when the fragment has no activity. Every other path that
     * finishes without throwing leaves the labelled block and reaches the analytics logging at the
     * end.
     */
    @Override
    public void onHintUsed(int position, PaintingTaskBrief paintingTaskBrief) {
        DailyListFragment dailyListFragment = this.fragment;
        if (dailyListFragment.getActivity() == null) {
            return;
        }
        handled:
        {
            // A Done task opens a non-cancelable detail dialog, unless its id is in processingIds;
            // in that case the tap is only reported as in processing.
            if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                String id = paintingTaskBrief.getId();
                FragmentActivity activity = dailyListFragment.getActivity();
                if (activity != null) {
                    if (dailyListFragment.processingIds.contains(id)) {
                        Analytics.reportWithTag("Task ", id, " is in processing.", "Lt");
                    } else {
                        PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, id);
                        dialog.setCancelable(false);
                        dialog.show(activity.getSupportFragmentManager(), "task_detail_dialog");
                    }
                }
            } else {
                // A Halloween task skips all ad gating once the billing view model reports a
                // purchase. Without a purchase it falls through to the normal lock checks.
                if (paintingTaskBrief.isCertainTask("Halloween")) {
                    BillingViewModel billingViewModel = dailyListFragment.unlockViewModel;
                    // unlockViewModel must be set before any Halloween task is tapped; a null
                    // value ends in an exception.
                    if (billingViewModel == null) {
                        Checks.throwUninitialized("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel.hasPurchase()) {
                        openDetail(paintingTaskBrief);
                        break handled;
                    }
                }
                // The result of getClass is unused, but the call throws NullPointerException if
                // instance is null.
                AppConfigHolder.instance.getClass();
                // Gating applies only when lockEnabled is set and the task's date differs from
                // today's. For example, a task dated today skips to the plain open path below even
                // when lockEnabled is true.
                if (AdConfig2.lockEnabled && !Checks.areEqual(paintingTaskBrief.getDate(), DailyListFragment.todayDate())) {
                    boolean enabled = BuildFlags.enabled;
                    // A task not yet started (None) is gated like one in progress.
                    if (paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Done) {
                        FragmentActivity activity = dailyListFragment.getActivity();
                        if (activity == null) {
                            break handled;
                        }
                        // When FeatureFlags reports this unlock type as disabled for the activity,
                        // the task opens without an ad.
                        if (!FeatureFlags.isEnabled(activity, unlockTypeFor(paintingTaskBrief), true)) {
                            openDetail(paintingTaskBrief);
                            break handled;
                        }
                        boolean testMode = RewardLoadingDialogFragment.isTestMode;
                        // The direct ad path runs only when reward dialogs are not restricted, an
                        // ad is ready and the user holds no ad ticket. It preloads the brief, then
                        // shows the ad through RewardAdManager or AdCache, using the same
                        // DeviceLists.checked split as canShowRewardAd.
                        if (!RewardDialogs.isRestricted(activity) && canShowRewardAd()) {
                            AdTicketViewModel adTicketViewModel = dailyListFragment.sharedViewModel;
                            if (adTicketViewModel == null) {
                                Checks.throwUninitialized("adTicketViewModel");
                                throw null;
                            }
                            if (!adTicketViewModel.hasTicket()) {
                                dailyListFragment.preloadBrief(paintingTaskBrief.getId());
                                List list = AdCache.adIdList;
                                if (!DeviceLists.checked) {
                                    showRewardUnlock(activity, paintingTaskBrief);
                                    break handled;
                                }
                                AdCache.showAd(activity, "unlock", PaintingTaskListFragment.adLocationUnlockKeys, new UnlockAction(dailyListFragment, this, paintingTaskBrief, 2));
                                break handled;
                            }
                        }
                        // Every other case (restricted, no ready ad, or a held ticket) preloads
                        // the brief and shows the "unlock_pics" reward dialog, with an
                        // ItemViewHolder built from the fragment, this presenter, the activity,
                        // the brief and the fragment manager.
                        dailyListFragment.preloadBrief(paintingTaskBrief.getId());
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Checks.requireValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        RewardLoadingDialogFragment dialog = RewardDialogs.create("unlock_pics");
                        dialog.adController = new ItemViewHolder(this.fragment, this, activity, paintingTaskBrief, supportFragmentManager, 11);
                        dialog.show(supportFragmentManager, "watch_ad_to_unlock");
                        break handled;
                    }
                    // Done was handled above, so no other status is left here.
                    FragmentActivity activity = dailyListFragment.getActivity();
                    if (activity != null && activity.getSupportFragmentManager() != null) {
                        throw new RuntimeException("Should not be here");
                    }
                    break handled;
                }
                // Reached when locking is off or the task is dated today.
                if (paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Done) {
                    openDetail(paintingTaskBrief);
                } else {
                    FragmentActivity activity = dailyListFragment.getActivity();
                    if (activity != null && activity.getSupportFragmentManager() != null) {
                        throw new RuntimeException("Should not be here");
                    }
                }
            }
        }
        // Three click events are logged for every tap that reaches this point, whether the task
        // opened, an ad showed or a dialog appeared.
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", paintingTaskBrief.getId());
        AnalyticsLogger.logEvent(bundle, "Daily_Image_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "daily");
        AnalyticsLogger.logEvent(bundle2, "Image_onClick");
        AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    /**
     * The result is cast to a Set of collected task ids. Each brief's collect value becomes 1 if
     * its id is in the set and 0 otherwise, so the set {"a"} over briefs a and b gives 1 and 0. A
     * null briefs list skips the marking but still refreshes, and nothing happens once the
     * fragment is detached or being removed.
     */
    @Override
    public void onSuccess(Object obj) {
        Set set = (Set) obj;
        Checks.requireParam(set, "result");
        DailyListFragment dailyListFragment = this.fragment;
        if (dailyListFragment.getActivity() != null && !dailyListFragment.isRemoving() && !dailyListFragment.isDetached()) {
            List list = dailyListFragment.briefs;
            if (list != null) {
                for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) list) {
                    paintingTaskBrief.setCollect(set.contains(paintingTaskBrief.getId()) ? 1 : 0);
                }
            }
            DailyListFragment.refreshBriefList(dailyListFragment);
        }
    }
}
