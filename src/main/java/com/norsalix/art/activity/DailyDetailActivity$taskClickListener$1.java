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

import com.ixvonix.lib.AdLoader;
import com.ixvonix.lib.AdSwitch;
import com.ixvonix.lib.AdCallbacks;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AdGate;
import com.ixvonix.lib.AdFlags;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.CollectFinishRunnable;
import com.ixvonix.lib.DebugLog;
import com.ixvonix.lib.DensityUtil;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.PrefsSync;
import com.ixvonix.lib.PrefsUtil;
import com.ixvonix.lib.RewardState;
import com.ixvonix.lib.RewardedAdManager;
import com.ixvonix.lib.TaskManagerAccess;
import com.ixvonix.lib.DailyModel;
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
 * Click and preview listener for the daily detail task list. For each tapped task it decides
 * whether to open it directly or put it behind a promotion, an ad or an unlock dialog.
 */
public final class DailyDetailActivity$taskClickListener$1 implements PaintingTaskAdapter.OnTaskClickListener {
    public final DailyDetailActivity this$0;

    public DailyDetailActivity$taskClickListener$1(DailyDetailActivity dailyDetailActivity) {
        this.this$0 = dailyDetailActivity;
    }

    @Override
    public final void onListEmpty() {
    }

    @Override
    public final void onTaskHover(int indexInList, @org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
        NullChecks.checkParameter(task, "task");
    }

    @Override
    public final void onTaskItemClick(int indexInList, @org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
        NullChecks.checkParameter(task, "task");
        // Every break out of this block skips the remaining routing but still reaches the
        // analytics below, so each click is logged exactly once whichever path it took.
        handleClick: {
            // A finished task shows its detail dialog, but not while its id is still in
            // processingTaskIds. The dialog cannot be cancelled.
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                String taskId = task.getId();
                if (this.this$0.processingTaskIds.contains(taskId)) {
                    DebugLog.logConcat("Task ", taskId, " is in processing.", "DailyDetailActivity");
                } else {
                    PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, taskId);
                    dialog.setCancelable(false);
                    FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
                    NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
                    dialog.show(supportFragmentManager, "task_detail_dialog");
                }
            } else {
                // A purchased Halloween task skips all gating. An unpurchased one falls through to
                // the same checks as any other task.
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
                // With dailyTag 3, the promotion screen replaces the ad flow only when ads are on
                // and promotion is not disabled. Otherwise the normal gating below applies.
                if (this.this$0.dailyTag == 3) {
                    AdGate.INSTANCE.getClass();
                    if (AdFlags.adEnabled && !FeatureFlags.promotionDisabled) {
                        Intent intent = ChristmasPromotionActivity.Launcher.createIntent(this.this$0, false, null, null, null, 120);
                        safedkStartActivity(this.this$0, intent);
                        break handleClick;
                    }
                }
                AdGate.INSTANCE.getClass();
                // If enterAdEnabled is off, hasShownEnterAd with force false is always false, so
                // every task is gated whenever ads are on.
                if (AdFlags.adEnabled && !hasShownEnterAd(task.getId(), false)) {
                    if (AdSwitch.isEnabled(this.this$0, "ad_special_card", true)) {
                        // For users in the unlock-reward test, a task already in the stored set
                        // gets the "continue" rewarded ad. If that ad is not ready, the task opens
                        // directly.
                        if (FirebaseRemoteConfigManager.Accessor.getInstanceWithContext(this.this$0).isUsersEnableUnlockAdRewardTest() && hasShownEnterAd(task.getId(), true)) {
                            if (RewardedAdManager.isReady("continue")) {
                                RewardedAdManager.instance.showAd(new ContinueAdCallback(this.this$0, task), "continue", false);
                            } else {
                                this.this$0.openTask(task);
                            }
                        } else {
                            // When the unlock dialog cannot be shown, an ad is shown at once, but
                            // only if one is available and the user has no ad ticket. Otherwise
                            // control falls through to the dialog below.
                            if (!UnlockAdDialog.Factory.canShow(this.this$0)) {
                                // Rewarded placements need a ready rewarded ad, others fall back to the generic availability check
                                if (AdManager.hasRewardAd("unlock") ? RewardedAdManager.isReady("unlock")
                                        : AdManager.canShow(this.this$0, PaintingTaskListFragment.adLocations)) {
                                    AdTicketViewModel adTicketViewModel = this.this$0.adTicketViewModel;
                                    if (adTicketViewModel == null) {
                                        NullChecks.throwUninitialized("adTicketViewModel");
                                        throw null;
                                    }
                                    if (!adTicketViewModel.hasTicket()) {
                                        Activity unlockActivity = this.this$0;
                                        String unlockTaskId = task.getId();
                                        NullChecks.checkParameter(unlockTaskId, "taskId");
                                        Application application = unlockActivity.getApplication();
                                        NullChecks.checkExpression(application, "application");
                                        // The unlock is prepared on both the direct-ad path and
                                        // the dialog path before anything is shown.
                                        TaskManagerAccess.instance.prepareUnlock(application, unlockTaskId);
                                        // Reward placements use the rewarded manager. Others use
                                        // AdManager, with a native-ad fallback.
                                        if (AdManager.hasRewardAd("unlock")) {
                                            showRewardedUnlock(this.this$0, task);
                                            break handleClick;
                                        }
                                        showNativeAdUnlock(this.this$0, task);
                                        break handleClick;
                                    }
                                }
                            }
                            // Reached when the dialog can be shown, or when no direct ad applies.
                            Activity dialogActivity = this.this$0;
                            String dialogTaskId = task.getId();
                            NullChecks.checkParameter(dialogTaskId, "taskId");
                            Application application = dialogActivity.getApplication();
                            NullChecks.checkExpression(application, "application");
                            TaskManagerAccess.instance.prepareUnlock(application, dialogTaskId);
                            FragmentManager supportFragmentManager2 = this.this$0.getSupportFragmentManager();
                            NullChecks.checkExpression(supportFragmentManager2, "this@DailyDetailActivity.supportFragmentManager");
                            String unlockType = "unlock_pics";
                            UnlockAdDialog dialog2 = UnlockAdDialog.Factory.create(unlockType);
                            dialog2.callback = new UnlockDialogCallback(this.this$0, this, task, supportFragmentManager2);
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
        Analytics.Tracker tracker = Analytics.instance;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", this.this$0.dailyKey);
        bundle.putString("imageName", task.getId());
        tracker.logEvent(bundle, "Daily_SubPageImage_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "daily");
        tracker.logEvent(bundle2, "Image_onClick");
        // The current task is set after both click events are logged.
        tracker.setCurrentTask(task.getId());
    }

    @Override
    public final void onTaskSelected(@org.jetbrains.annotations.NotNull PaintingTaskBrief task, boolean isNeedUpdateModel) {
        NullChecks.checkParameter(task, "task");
        // A null model throws, whether or not an update is requested. The reset always happens
        // before any recording.
        if (this.this$0.model != null) {
            TaskManagerAccess.TaskManager taskManager = TaskManagerAccess.instance;
            taskManager.reset();
            if (isNeedUpdateModel) {
                DailyModel model = this.this$0.model;
                if (model != null) {
                    String taskId = task.getId();
                    NullChecks.checkParameter(taskId, "taskId");
                    taskManager.recordTask(taskId, model.dailyKey, false, model.dailyTag, false);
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
    public final void onTaskPointerDown(@org.jetbrains.annotations.NotNull Point point, @org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
        PaintingTaskAdapter.OnTaskClickListener.Animator.INSTANCE.playFlyAnimation(task, point);
    }

    @Override
    public final void onLongClickStateChanged(boolean showEnter, @org.jetbrains.annotations.Nullable View physicalItemView, @org.jetbrains.annotations.Nullable View realItemView) {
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

    @Override
    public final void showTaskPreview(@org.jetbrains.annotations.NotNull int[] location, @org.jetbrains.annotations.NotNull PaintingTaskBrief taskBrief, int taskIndex, boolean isLocked, @org.jetbrains.annotations.NotNull Bitmap bitmap, boolean shouldClip) {
        FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
        NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
        TaskPreviewDialog fragment = TaskPreviewDialog.Factory.create(shouldClip);
        fragment.highlightArea = location;
        fragment.setup(taskBrief, taskIndex, isLocked);
        // The activity's own listener is handed to the preview; a null one throws here.
        DailyDetailActivity$taskClickListener$1 dailyDetailActivity$taskClickListener$1 = this.this$0.taskClickListener;
        NullChecks.checkParameter(dailyDetailActivity$taskClickListener$1, "taskClickListener");
        fragment.taskClickListener = dailyDetailActivity$taskClickListener$1;
        fragment.setBitmap(bitmap);
        Lifecycle taskLongClick$fragment = fragment.getLifecycle();
        taskLongClick$fragment.a(new DailyDetailActivity$taskClickListener$1$taskLongClick$fragment$1$1(this));
        // The preview dialog is shown with an empty tag.
        fragment.show(supportFragmentManager, "");
    }

    @Override
    public final void onTaskCollected(@org.jetbrains.annotations.NotNull PaintingTaskBrief task) {
    }

    @Override
    public final void onCollectAnimate(float x, float y) {
        // Gives a 52dp square placed with its centre on the touch point, shifted 13dp right and
        // down. At density 2: size 104px, and x 500 gives 500 − 52 + 26 = 474. size / 2 is integer
        // division.
        int size = (int) DensityUtil.dpToPx(52.0f);
        ItemClickCollectView physicalView = this.this$0.collectAnimation;
        if (physicalView != null) {
            physicalView.setLayoutParams(new ConstraintLayout.LayoutParams(size, size));
            ItemClickCollectView itemClickCollectView = this.this$0.collectAnimation;
            if (itemClickCollectView != null) {
                itemClickCollectView.setX((x - (size / 2)) + ((int) DensityUtil.dpToPx(13.0f)));
                ItemClickCollectView itemClickCollectView2 = this.this$0.collectAnimation;
                if (itemClickCollectView2 != null) {
                    itemClickCollectView2.setY((y - (size / 2)) + ((int) DensityUtil.dpToPx(13.0f)));
                    ItemClickCollectView itemClickCollectView3 = this.this$0.collectAnimation;
                    if (itemClickCollectView3 != null) {
                        itemClickCollectView3.setVisibility(0);
                        ItemClickCollectView itemClickCollectView4 = this.this$0.collectAnimation;
                        if (itemClickCollectView4 != null) {
                            itemClickCollectView4.h();
                            ItemClickCollectView itemClickCollectView5 = this.this$0.collectAnimation;
                            if (itemClickCollectView5 != null) {
                                itemClickCollectView5.g();
                                // The finish runnable is posted 500 ms later on a Handler created
                                // on the calling thread.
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
    public final void onAnimationStart() {
    }

    @Override
    public final void onAnimationEnd() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onPageReady() {
    }

    /**
     * Returns false whenever enterAdEnabled is off and force is false. Otherwise it checks
     * membership in the stored id set.
     */
    public final boolean hasShownEnterAd(@NotNull String taskId, boolean force) {
        NullChecks.checkParameter(taskId, "taskId");
        if (!FeatureFlags.enterAdEnabled && !force) {
            return false;
        }
        HashSet prefTaskSetShownEnterAd = PrefsUtil.getStringSet(this.this$0, "prefTaskIdSetShownEnterAd");
        return prefTaskSetShownEnterAd.contains(taskId);
    }

    public final void markEnterAdShown(@NotNull String taskId, boolean force) {
        NullChecks.checkParameter(taskId, "taskId");
        // The write happens when enterAdEnabled is on, when force is set, or when the user is in
        // the unlock-reward test. Adding an id already present leaves the set unchanged.
        if (FeatureFlags.enterAdEnabled || force || FirebaseRemoteConfigManager.Accessor.getInstanceWithContext(this.this$0).isUsersEnableUnlockAdRewardTest()) {
            HashSet prefTaskSetShownEnterAd = PrefsUtil.getStringSet(this.this$0, "prefTaskIdSetShownEnterAd");
            prefTaskSetShownEnterAd.add(taskId);
            // The whole set is read, modified and written back. Prefs are then synced.
            PrefsUtil.putStringSet(this.this$0, "prefTaskIdSetShownEnterAd", prefTaskSetShownEnterAd);
            PrefsSync.maybeSyncPrefs(this.this$0, "type_shared_preference");
        }
    }

    /**
     * If an "unlock" rewarded ad is ready, the callback is registered and a preload is requested.
     * Otherwise a loading state is shown and a timer is started.
     */
    public final void showRewardedUnlock(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(taskBrief, "taskBrief");
        RewardState rewardState = new RewardState();
        AdRewardCallback callback = new AdRewardCallback(this.this$0, rewardState, taskBrief, this);
        if (RewardedAdManager.isReady("unlock")) {
            RewardedAdManager.registerCallback(callback, "unlock");
            AdLoader.preload("unlock", false, 6);
            Analytics.Tracker tracker = Analytics.instance;
            tracker.logWithTracker(tracker, "RewardVideo_SpecialCard_show");
            return;
        }
        AdLoader.showLoading(activity, "unlock", false, 12);
        RewardedAdManager.registerCallback(callback, "unlock");
        DailyDetailActivity dailyDetailActivity = this.this$0;
        long millisInFuture = 7000L;
        // activity must be a DailyDetailActivity, or this cast throws. The value handed to the
        // timer is 7000 / 10 = 700.
        dailyDetailActivity.countDownTimer = new UnlockAdTimer(this.this$0, (DailyDetailActivity) activity, millisInFuture / 10);
        CountDownTimer countDownTimer = this.this$0.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        // The overlay stays visible until the callback or timer hides it.
        DailyDetailActivity.setLoadingAdVisible(this.this$0, true);
    }

    public final void showNativeAdUnlock(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(taskBrief, "taskBrief");
        RewardState rewardState = new RewardState();
        // activity must be a DailyDetailActivity, or this cast throws.
        DailyDetailActivity dailyActivity = (DailyDetailActivity) activity;
        SpecialCardRewardCallback callback = new SpecialCardRewardCallback(this.this$0, dailyActivity, rewardState, taskBrief, this);
        // When AdManager can show, the rewarded ad is shown now and the callback handles the rest.
        // Otherwise a load and a native ad are requested, and a timer is started with the same
        // callback.
        if (AdManager.canShow(this.this$0, PaintingTaskListFragment.adLocations)) {
            AdManager.showRewarded(activity, "unlock", PaintingTaskListFragment.adLocations, callback);
            Analytics.Tracker tracker = Analytics.instance;
            tracker.logWithTracker(tracker, "RewardVideo_SpecialCard_show");
            return;
        }
        AdManager.loadAd(AdManager.instance, activity, "unlock", PaintingTaskListFragment.adLocations);
        Object holder = AdCallbacks.DEFAULT_LISTENER;
        String admobNativeAdEnterDetailSepcial = "admob_native_ad_enter_detail_sepcial";
        ((AdCallbacks.NativeAdHolder) holder).loader.showNative(activity, AdManager.getUnitId(admobNativeAdEnterDetailSepcial), false);
        DailyDetailActivity dailyDetailActivity = this.this$0;
        long millisInFuture = 7000L;
        // Same 7000 / 10 = 700 value as the rewarded path. The callback is passed along for the
        // timer to use.
        dailyDetailActivity.countDownTimer = new AdUnlockTimer(this.this$0, dailyActivity, callback, millisInFuture / 10);
        CountDownTimer countDownTimer = this.this$0.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        DailyDetailActivity.setLoadingAdVisible(this.this$0, true);
    }

    // Reports the intent to SafeDK before starting the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }
}
