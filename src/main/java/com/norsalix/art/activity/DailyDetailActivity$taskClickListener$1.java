/*
 * Handles the task-list callbacks of the DailyDetailActivity held in this$0, and onHintUsed does
 * most of the work. A task that is already Done opens a detail dialog. Any other task passes a
 * chain of gates: a Halloween purchase, the dailyTag 3 promotion, an enter-ad record, a feature
 * flag, and then either an unlock dialog or a direct ad. The chain ends by opening the task,
 * launching a promotion, or showing an ad whose callbacks open the task later. Ad unlocks share a
 * preference string set of task ids: hasShownEnterAd reads it, and markEnterAdShown, called from
 * SpecialCardRewardCallback.onRewarded, adds to it. Both ad paths keep their countdown timer in
 * the activity's countDownTimer and show the loading view while the ad is fetched.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AdConfig2;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.CollectFinishRunnable;
import com.ixvonix.lib.ConstantsHolder2;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.DebugLog;
import com.ixvonix.lib.DestroyObserver;
import com.ixvonix.lib.DimenUtils;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.TaskItemCallbacks;
import com.ixvonix.lib.TaskItemHandler;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RewardAdHelper;
import com.ixvonix.lib.RewardedAds;
import com.ixvonix.lib.TaskUnlockRecords;
import com.ixvonix.lib.UnlockHolder;
import com.ixvonix.lib.DailyTaskViewModel;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.BillingViewModel;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.ixvonix.lib.PaintingTaskDetailFragment;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.activity.fragment.UnlockAdDialog;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.norsalix.art.view.ItemClickCollectView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only the activity reference, and every other piece of state is read from it. onListEmpty,
 * onColorSelected, onBriefSelected, onUndo, onRedo, onReset and onStart do nothing beyond a null
 * check, so those list events have no effect on this screen.
 */
public final class DailyDetailActivity$taskClickListener$1 implements TaskItemCallbacks {
    /**
     * Owning activity; the model, view models, views and countDownTimer used below are all fields
     * on it.
     */
    public final DailyDetailActivity this$0;

    public DailyDetailActivity$taskClickListener$1(DailyDetailActivity dailyDetailActivity) {
        this.this$0 = dailyDetailActivity;
    }

    public final void onListEmpty() {
    }

    @Override
    public final void onColorSelected(int indexInList, @org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
        NullChecks.checkParameter(task, "task");
    }

    @Override
    public final void onHintUsed(int indexInList, @org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
        NullChecks.checkParameter(task, "task");
        // This labeled block lets each branch that has already acted leave with break handleClick
        // and still reach the analytics logging after the block.
        handleClick: {
            // Done tasks are not gated again. A task whose id is still in processingTaskIds only
            // logs, so a second tap during processing opens no second dialog.
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                String taskId = task.getId();
                if (this.this$0.processingTaskIds.contains(taskId)) {
                    DebugLog.logConcat("Task ", taskId, " is in processing.", "DailyDetailActivity");
                } else {
                    PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, taskId);
                    // Not cancelable, so back presses or touches outside cannot dismiss it; only
                    // the dialog itself can close it.
                    dialog.setCancelable(false);
                    FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
                    NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
                    dialog.show(supportFragmentManager, "task_detail_dialog");
                }
            } else {
                // A Halloween task opens at once only when the purchase is recorded; otherwise it
                // falls through to the same gates as every other task.
                if (task.isCertainTask("Halloween")) {
                    BillingViewModel billingViewModel = this.this$0.mBillingViewModel;
                    if (billingViewModel == null) {
                        NullChecks.throwUninitialized("mBillingViewModel");
                        throw null;
                    }
                    if (billingViewModel.isPurchased()) {
                        this.this$0.openTask(task);
                        break handleClick;
                    }
                }
                // For dailyTag 3, when ads are enabled and the promotion is not disabled, the
                // promotion screen starts instead of the task. If either condition fails, the
                // click continues to the ad gates.
                if (this.this$0.dailyTag == 3) {
                        if (AdConfig2.enabled && !FeatureFlags.promotionDisabled) {
                        Intent intent = ChristmasPromotionActivity.Launcher.createIntent(this.this$0, false, null, null, null, 120);
                        safedkStartActivity(this.this$0, intent);
                        break handleClick;
                    }
                }
                // With force false, hasShownEnterAd returns false whenever enterAdEnabled is off,
                // so the ad gate is entered on each click. Example: with enterAdEnabled on and the
                // id already in the set, the task opens directly.
                if (AdConfig2.enabled && !hasShownEnterAd(task.getId(), false)) {
                    // The "ad_special_card" flag defaults to true here; when it is off, the task
                    // opens without any ad.
                    if (FeatureFlags.isEnabled(this.this$0, "ad_special_card", true)) {
                        // In the remote-config reward test, a task already in the set is read with
                        // force true, so enterAdEnabled is ignored. Such a task gets the
                        // "continue" rewarded ad when one is ready and opens straight away when
                        // none is.
                        if (FirebaseRemoteConfigManager.Companion.getInstance(this.this$0).isUnlockAdRewardTestEnabled() && hasShownEnterAd(task.getId(), true)) {
                            if (RewardedAds.isReady("continue")) {
                                RewardedAds.INSTANCE.show(new DailyDetailActivity$taskClickListener$1$ContinueAdCallback(this.this$0, task), "continue", false);
                            } else {
                                this.this$0.openTask(task);
                            }
                        } else {
                            // When the dialog cannot be shown, a ready ad plus no ticket leads
                            // straight to an ad. If the ad is not ready or a ticket is held,
                            // control still falls to the dialog code below.
                            if (!UnlockAdDialog.Factory.canShow(this.this$0)) {
                                // Rewarded placements need a ready rewarded ad, others fall back to the generic availability check
                                if (AdManager.isRewardedPlacement("unlock") ? RewardedAds.isReady("unlock")
                                        : AdManager.isInterstitialReady(this.this$0, PaintingTaskListFragment.adLocations)) {
                                    AdTicketViewModel adTicketViewModel = this.this$0.adTicketViewModel;
                                    if (adTicketViewModel == null) {
                                        NullChecks.throwUninitialized("adTicketViewModel");
                                        throw null;
                                    }
                                    // Holding an ad ticket skips the direct ad and leads to the
                                    // unlock dialog.
                                    if (!adTicketViewModel.hasTicket()) {
                                        Activity unlockActivity = this.this$0;
                                        String unlockTaskId = task.getId();
                                        NullChecks.checkParameter(unlockTaskId, "taskId");
                                        Application application = unlockActivity.getApplication();
                                        NullChecks.checkExpression(application, "application");
                                        // The unlock is recorded before any ad is shown, so the
                                        // record does not depend on how the ad ends.
                                        recordTaskUnlockEvent(unlockTaskId);
                                        // Rewarded placements use showRewardedUnlock and the rest
                                        // use the interstitial path. Both leave with break, so the
                                        // analytics below still run.
                                        if (AdManager.isRewardedPlacement("unlock")) {
                                            showRewardedUnlock(this.this$0, task);
                                            break handleClick;
                                        }
                                        showNativeAdUnlock(this.this$0, task);
                                        break handleClick;
                                    }
                                }
                            }
                            // Dialog path, reached when UnlockAdDialog can be shown or when the
                            // direct-ad conditions above fail; it records the unlock the same way.
                            Activity dialogActivity = this.this$0;
                            String dialogTaskId = task.getId();
                            NullChecks.checkParameter(dialogTaskId, "taskId");
                            Application application = dialogActivity.getApplication();
                            NullChecks.checkExpression(application, "application");
                            recordTaskUnlockEvent(dialogTaskId);
                            FragmentManager supportFragmentManager2 = this.this$0.getSupportFragmentManager();
                            NullChecks.checkExpression(supportFragmentManager2, "this@DailyDetailActivity.supportFragmentManager");
                            String unlockType = "unlock_pics";
                            UnlockAdDialog dialog2 = UnlockAdDialog.Factory.create(unlockType);
                            // The callback gets the activity, this listener, the task and the
                            // fragment manager, so the dialog's outcome can act on this task.
                            dialog2.callback = new DailyDetailActivity$taskClickListener$1$UnlockDialogCallback(this.this$0, this, task, supportFragmentManager2);
                            dialog2.show(supportFragmentManager2, "watch_ad_to_unlock");
                        }
                    } else {
                        this.this$0.openTask(task);
                    }
                } else {
                    this.this$0.openTask(task);
                }
            }
        }
        // Runs for every click that does not throw: Done tasks, direct opens, the promotion launch
        // and ad paths all reach this point.
        Bundle bundle = new Bundle();
        bundle.putString("cardName", this.this$0.dailyKey);
        bundle.putString("imageName", task.getId());
        AnalyticsLogger.logEvent(bundle, "Daily_SubPageImage_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "daily");
        AnalyticsLogger.logEvent(bundle2, "Image_onClick");
        AnalyticsLogger.logImageClick(task.getId());
    }

    @Override
    public final void onBriefChanged(@org.jetbrains.annotations.NotNull PaintingTaskBrief task, boolean isNeedUpdateModel) {
        NullChecks.checkParameter(task, "task");
        if (this.this$0.model != null) {
            if (isNeedUpdateModel) {
                DailyTaskViewModel model = this.this$0.model;
                if (model != null) {
                    String taskId = task.getId();
                    NullChecks.checkParameter(taskId, "taskId");
                    DailyTaskViewModel.onTaskOpened(model, taskId);
                } else {
                    NullChecks.throwUninitialized("model");
                    throw null;
                }
            }
        } else {
            NullChecks.throwUninitialized("model");
            throw null;
        }
    }

    @Override
    public final void onPointPicked(@org.jetbrains.annotations.NotNull PaintingTaskBrief task, @org.jetbrains.annotations.NotNull Point point) {
        TaskItemHandler.handlePointPicked(task, point);
    }

    @Override
    public final void onTouchViews(boolean showEnter, @org.jetbrains.annotations.Nullable View physicalItemView, @org.jetbrains.annotations.Nullable View realItemView) {
        RecyclerView rvTaskList = this.this$0.rvTaskList;
        if (rvTaskList == null) {
            NullChecks.throwUninitialized("rvTaskList");
            throw null;
        }
        ViewGroup longClickContainer = this.this$0.longClickContainer;
        if (longClickContainer == null) {
            NullChecks.throwUninitialized("longClickContainer");
            throw null;
        }
        TaskPreviewDialog.Factory.bindViews(showEnter, physicalItemView, realItemView, rvTaskList, this.this$0.notHighlightArea, longClickContainer);
    }

    /**
     * Builds a preview dialog whose highlight area is the given location. Its click listener is
     * the activity's taskClickListener, so taps inside the preview come back through these
     * callbacks. A DestroyObserver built with this listener is added to the dialog's lifecycle
     * before the dialog is shown.
     */
    @Override
    public final void onPaintingFinished(@org.jetbrains.annotations.NotNull int[] location, @org.jetbrains.annotations.NotNull PaintingTaskBrief taskBrief, int taskIndex, boolean isLocked, @org.jetbrains.annotations.NotNull Bitmap bitmap, boolean shouldClip) {
        FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
        NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
        TaskPreviewDialog fragment = TaskPreviewDialog.Factory.create(shouldClip);
        fragment.highlightArea = location;
        fragment.setup(taskBrief, taskIndex, isLocked);
        DailyDetailActivity$taskClickListener$1 dailyDetailActivity$taskClickListener$1 = this.this$0.taskClickListener;
        NullChecks.checkParameter(dailyDetailActivity$taskClickListener$1, "taskClickListener");
        fragment.taskClickListener = dailyDetailActivity$taskClickListener$1;
        fragment.setBitmap(bitmap);
        Lifecycle taskLongClick$fragment = fragment.getLifecycle();
        taskLongClick$fragment.addObserver(new DestroyObserver(this));
        fragment.show(supportFragmentManager, "");
    }

    @Override
    public final void onBriefSelected(@org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
    }

    @Override
    public final void onZoom(float x, float y) {
        // Sizes the collect view to a 52dp square centred on (x, y) and shifted 13dp right and
        // down. Example: if dpToPx gives 104 for 52dp and 26 for 13dp, then x = 300 yields
        // setX(300 - 52 + 26) = 274. Each step re-reads collectView, and a null at any step
        // throws.
        int size = (int) DimenUtils.dpToPx(52.0f);
        ItemClickCollectView physicalView = this.this$0.collectView;
        if (physicalView != null) {
            physicalView.setLayoutParams(new ConstraintLayout.LayoutParams(size, size));
            ItemClickCollectView itemClickCollectView = this.this$0.collectView;
            if (itemClickCollectView != null) {
                itemClickCollectView.setX((x - (size / 2)) + ((int) DimenUtils.dpToPx(13.0f)));
                ItemClickCollectView itemClickCollectView2 = this.this$0.collectView;
                if (itemClickCollectView2 != null) {
                    itemClickCollectView2.setY((y - (size / 2)) + ((int) DimenUtils.dpToPx(13.0f)));
                    ItemClickCollectView itemClickCollectView3 = this.this$0.collectView;
                    if (itemClickCollectView3 != null) {
                        itemClickCollectView3.setVisibility(View.VISIBLE);
                        ItemClickCollectView itemClickCollectView4 = this.this$0.collectView;
                        if (itemClickCollectView4 != null) {
                            // Cancelling before playing restarts the animation from the start when
                            // zooms follow each other quickly.
                            itemClickCollectView4.cancelAnimation();
                            ItemClickCollectView itemClickCollectView5 = this.this$0.collectView;
                            if (itemClickCollectView5 != null) {
                                itemClickCollectView5.playAnimation();
                                // Handler() binds to the calling thread's looper;
                                // CollectFinishRunnable runs on it 500 ms after the animation
                                // starts.
                                new Handler().postDelayed(new CollectFinishRunnable(this.this$0, 0), 500L);
                                return;
                            }
                            NullChecks.throwUninitialized("collectAnimation");
                            throw null;
                        }
                        NullChecks.throwUninitialized("collectAnimation");
                        throw null;
                    }
                    NullChecks.throwUninitialized("collectAnimation");
                    throw null;
                }
                NullChecks.throwUninitialized("collectAnimation");
                throw null;
            }
            NullChecks.throwUninitialized("collectAnimation");
            throw null;
        }
        NullChecks.throwUninitialized("collectAnimation");
        throw null;
    }

    @Override
    public final void onUndo() {
    }

    @Override
    public final void onRedo() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStart() {
    }

    /**
     * With enterAdEnabled off and force false, this returns false without reading preferences;
     * otherwise it tests whether the id is in the stored set.
     */
    public final boolean hasShownEnterAd(@NotNull String taskId, boolean force) {
        NullChecks.checkParameter(taskId, "taskId");
        if (!FeatureFlags.enterAdEnabled && !force) {
            return false;
        }
        HashSet prefTaskSetShownEnterAd = Prefs.getStringSet(this.this$0, "prefTaskIdSetShownEnterAd");
        return prefTaskSetShownEnterAd.contains(taskId);
    }

    /** Records the unlock of a task of this daily card, as the module screen's list does. */
    public final void recordTaskUnlockEvent(@NotNull String taskId) {
        NullChecks.checkParameter(taskId, "taskId");
        DailyTaskViewModel model = this.this$0.model;
        if (model == null) {
            NullChecks.throwUninitialized("model");
            throw null;
        }
        // The record is keyed by the model's cateKey together with the task id.
        TaskUnlockRecords.Store.add(TaskUnlockRecords.INSTANCE, model.cateKey, taskId);
    }

    /**
     * Writes when enterAdEnabled is on, when force is set, or when the reward test is enabled. The
     * last case is what lets the forced read in onHintUsed find the id later. It reads the set,
     * adds the id, stores it back and then posts a change notice.
     */
    public final void markEnterAdShown(@NotNull String taskId, boolean force) {
        NullChecks.checkParameter(taskId, "taskId");
        if (FeatureFlags.enterAdEnabled || force || FirebaseRemoteConfigManager.Companion.getInstance(this.this$0).isUnlockAdRewardTestEnabled()) {
            HashSet prefTaskSetShownEnterAd = Prefs.getStringSet(this.this$0, "prefTaskIdSetShownEnterAd");
            prefTaskSetShownEnterAd.add(taskId);
            Prefs.putStringSet(this.this$0, "prefTaskIdSetShownEnterAd", prefTaskSetShownEnterAd);
            PreferenceHelper.notifyChanged(this.this$0, "type_shared_preference");
        }
    }

    /**
     * The UnlockHolder is shared with AdRewardCallback and carries the reward outcome between that
     * callback's events. activity must be a DailyDetailActivity, or the cast below fails.
     */
    public final void showRewardedUnlock(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(taskBrief, "taskBrief");
        UnlockHolder rewardState = new UnlockHolder();
        DailyDetailActivity$taskClickListener$1$AdRewardCallback callback = new DailyDetailActivity$taskClickListener$1$AdRewardCallback(this.this$0, rewardState, taskBrief, this);
        // When an ad is ready, this registers the callback under "unlock" and logs the show
        // without starting any timer.
        if (RewardedAds.isReady("unlock")) {
            RewardedAds.listen(callback, "unlock");
            RewardAdHelper.logShow("unlock", false, 6);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        RewardAdHelper.load(activity, "unlock", false, 12);
        RewardedAds.listen(callback, "unlock");
        DailyDetailActivity dailyDetailActivity = this.this$0;
        // 7000 / 10 gives 700, the value passed to UnlockAdTimer. The timer is kept on the
        // activity so the activity can reach it later.
        long millisInFuture = 7000L;
        dailyDetailActivity.countDownTimer = new DailyDetailActivity$taskClickListener$1$UnlockAdTimer(this.this$0, (DailyDetailActivity) activity, millisInFuture / 10);
        CountDownTimer countDownTimer = this.this$0.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        // The loading view stays up while the ad is fetched; SpecialCardRewardCallback.onAdClosed
        // hides it in the interstitial flow.
        DailyDetailActivity.setLoadingAdVisible(this.this$0, true);
    }

    /**
     * This is the interstitial counterpart of showRewardedUnlock, with SpecialCardRewardCallback
     * in place of AdRewardCallback; the cast to DailyDetailActivity is its precondition.
     */
    public final void showNativeAdUnlock(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(taskBrief, "taskBrief");
        UnlockHolder rewardState = new UnlockHolder();
        DailyDetailActivity dailyActivity = (DailyDetailActivity) activity;
        SpecialCardRewardCallback callback = new SpecialCardRewardCallback(this.this$0, dailyActivity, rewardState, taskBrief, this);
        // A ready interstitial is shown at once with the callback; otherwise the code loads one,
        // preloads a native ad for the special-card unit, and starts AdUnlockTimer with the
        // callback and 700.
        if (AdManager.isInterstitialReady(this.this$0, PaintingTaskListFragment.adLocations)) {
            AdManager.showInterstitial(activity, "unlock", PaintingTaskListFragment.adLocations, callback);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        AdManager.loadInterstitial(AdManager.INSTANCE, activity, "unlock", PaintingTaskListFragment.adLocations);
        String admobNativeAdEnterDetailSepcial = "admob_native_ad_enter_detail_sepcial";
        ConstantsHolder2.INSTANCE.preloadNative(activity, AdManager.getAdUnitId(admobNativeAdEnterDetailSepcial));
        DailyDetailActivity dailyDetailActivity = this.this$0;
        long millisInFuture = 7000L;
        dailyDetailActivity.countDownTimer = new DailyDetailActivity$taskClickListener$1$AdUnlockTimer(this.this$0, dailyActivity, callback, millisInFuture / 10);
        CountDownTimer countDownTimer = this.this$0.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        DailyDetailActivity.setLoadingAdVisible(this.this$0, true);
    }

    // Reports the intent to SafeDK before starting the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }
}
