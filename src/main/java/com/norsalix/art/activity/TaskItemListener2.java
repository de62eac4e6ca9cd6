/*
 * Handles the task list adapter's callbacks for a ModuleEventDetailActivity, reading and writing
 * that activity's public fields: its model, task list, highlight views, ad ticket model and
 * countdown timer. A click on a finished task opens its detail dialog. A click on a locked task
 * goes through a promotion, rewarded ad, interstitial or watch-ad dialog path, or opens the task
 * directly, and every click then logs analytics. One persisted string set of task ids records
 * which tasks have shown an entry ad; isTaskShownEnterAd reads it and markTaskShownEnterAd adds to
 * it. The two unlock starters either use an ad that is already ready or request a load and start a
 * timer with a loading indicator.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AdPlacement;
import com.ixvonix.lib.AdConfig2;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.CustomToast;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.UnlockHolder;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ConstantsHolder2;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RewardAdHelper;
import com.ixvonix.lib.RewardedAds;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.TaskUnlockRecords;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.activity.fragment.PaintingTaskListFragment;
import com.norsalix.art.activity.fragment.PromotionStoreDialog;
import com.ixvonix.lib.PaintingTaskDetailFragment;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.activity.fragment.WatchAdUnlockDialog;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TaskItemListener2 implements TaskListAdapter.Listener {

    /**
     * Blocks touches on the task list while a task view is highlighted.
     */
    @NotNull
    public TouchBlocker touchBlocker = new TouchBlocker();

    /**
     * Every callback acts on this one activity, so its fields must be set before the callbacks
     * fire, or the null checks throw.
     */
    public final ModuleEventDetailActivity activity;

    public TaskItemListener2(ModuleEventDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only checking a task asks the module model to refresh it; unchecking does nothing here.
     */
    public final void onTaskCheckChanged(@NotNull PaintingTaskBrief task, boolean isChecked) {
        NullChecks.checkParameter(task, "task");
        if (isChecked) {
            ModuleViewModel model = activity.model;
            if (model != null) {
                ModuleViewModel.refreshTask(model, task.getId());
            } else {
                NullChecks.throwUninitialized("model");
                throw null;
            }
        }
    }

    /**
     * Every path, including the labelled breaks, falls through to the analytics at the end, so
     * each click is logged once whichever branch handled it.
     */
    @Override
    public final void onTaskClick(@NotNull PaintingTaskBrief task) {
        NullChecks.checkParameter(task, "task");
        ModuleEventDetailActivity activity2 = activity;
        clickHandled:
        {
            // A finished task opens the detail dialog unless the activity lists its id as still
            // processing; in that case only a warning is logged.
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                String id = task.getId();
                if (activity2.processingTaskIds.contains(id)) {
                    LogUtils.warn("Task ", id, " is in processing.", "ModuleEventDetailActivity");
                } else {
                    PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, id);
                    // The dialog is made non-cancelable, so a back press or an outside tap doesn't
                    // dismiss it.
                    dialog.setCancelable(false);
                    FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
                    dialog.show(supportFragmentManager, "task_detail_dialog");
                }
            } else {
                if (task.isCertainTask("Halloween")) {
                    NullChecks.throwUninitialized("mBillingViewModel");
                    throw null;
                }
                // This branch needs the ad config enabled and the task not yet recorded as having
                // shown an entry ad. With the enter-ad flag off, that check always returns false,
                // so the condition then depends on AdConfig2 alone.
                if (AdConfig2.enabled && !isTaskShownEnterAd(task.getId(), false)) {
                    // Tasks with subscript 6 send non-VIP users to the promotion screen instead of
                    // opening; VIP users fall through to the ad paths below.
                    if (task.getSubScript() == 6) {
                        if (AdConfig2.enabled && !PaintingApplication.isVip) {
                            Intent createIntent = ChristmasPromotionActivity.Launcher.createIntent(activity2, false,
                                    "4.99usd_week", null, "vip", 48);
                            safedk_Context_startActivity(activity2, createIntent);
                            break clickHandled;
                        }
                    }
                    // Worked case: when the enter-ad flag is on, the outer check has already ruled
                    // out a recorded id, so this forced check can be true only when that flag is
                    // off and the id is in the stored set. In that case the rewarded "continue" ad
                    // plays before the task opens, or the task opens at once if no ad is ready.
                    if (FirebaseRemoteConfigManager.Companion.getInstance(activity2).isUnlockAdRewardTestEnabled()
                            && isTaskShownEnterAd(task.getId(), true)) {
                        RewardedAds adHelper = RewardedAds.INSTANCE;
                        String placement = "continue";
                        if (RewardedAds.isReady(placement)) {
                            adHelper.show(new OpenTaskAction(activity2, task), placement, false);
                        } else {
                            activity2.openTask(task);
                        }
                    } else if (FeatureFlags.isEnabled(activity2, "ad_special_card", true)) {
                        if (!WatchAdUnlockDialog.Factory.shouldShow(activity2)) {
                            String unlockPlacement = "unlock";
                            // Readiness is checked for the ad type the placement uses: a rewarded
                            // placement asks RewardedAds, otherwise the interstitial for the task
                            // list's ad locations is checked.
                            if (AdManager.isRewardedPlacement(unlockPlacement) ? RewardedAds.isReady(unlockPlacement)
                                    : AdManager.isInterstitialReady(activity2, PaintingTaskListFragment.adLocations)) {
                                AdTicketViewModel adTicketViewModel = activity2.adTicketViewModel;
                                if (adTicketViewModel != null) {
                                    // The direct ad path runs only when the dialog isn't due, an
                                    // ad is ready and the user holds no ad ticket; any other
                                    // combination falls through to the dialog below.
                                    if (!adTicketViewModel.hasTicket()) {
                                        recordTaskUnlockEvent(task.getId());
                                        if (AdManager.isRewardedPlacement(unlockPlacement)) {
                                            startRewardedUnlock(activity2, task);
                                        } else {
                                            startInterstitialUnlock(activity2, task);
                                        }
                                        break clickHandled;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("adTicketViewModel");
                                    throw null;
                                }
                            }
                        }
                        // The unlock is recorded before the dialog is shown, just as on the direct
                        // path, so both paths record it before any ad plays.
                        recordTaskUnlockEvent(task.getId());
                        ModuleEventDetailActivity activity5 = activity2;
                        FragmentManager supportFragmentManager2 = activity5.getSupportFragmentManager();
                        NullChecks.checkExpression(supportFragmentManager2, "this@ModuleEventDetailAc…ty.supportFragmentManager");
                        WatchAdUnlockDialog unlockDialog = WatchAdUnlockDialog.Factory.newInstance("unlock_pics");
                        // The callback holds the activity, this listener, the task and the
                        // fragment manager the dialog is shown with.
                        unlockDialog.listener = new UnlockDialogCallback(activity5, this, task, supportFragmentManager2);
                        unlockDialog.show(supportFragmentManager2, "watch_ad_to_unlock");
                    } else {
                        activity2.openTask(task);
                    }
                } else {
                    activity2.openTask(task);
                }
            }
        }
        // The module and theme ids come from the launch intent and may be null; Bundle accepts
        // null strings, so the event is still logged.
        String stringExtra = activity2.getIntent().getStringExtra("extra_module_id");
        String stringExtra2 = activity2.getIntent().getStringExtra("extra_module_theme_id");
        Bundle bundle = new Bundle();
        bundle.putString("cardName", task.getId());
        bundle.putString("moduleName", stringExtra);
        bundle.putString("themeName", stringExtra2);
        AnalyticsLogger.logEvent(bundle, "Explorer_Image_onClick");
        Bundle bundle1 = new Bundle();
        bundle1.putString("from", "module");
        AnalyticsLogger.logEvent(bundle1, "Image_onClick");
        AnalyticsLogger.logImageClick(task.getId());
    }

    /**
     * Places the tapped bitmap in the activity's overlay image view, then opens a preview dialog
     * bound to the item. The location array is stored in the dialog as passed, not copied.
     */
    @Override
    public final void showTaskDetail(@NotNull int[] location, @NotNull PaintingTaskBrief item, @NotNull Bitmap bitmap, boolean fromCache) {
        NullChecks.checkParameter(item, "item");
        ModuleEventDetailActivity activity2 = activity;
        FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
        NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
        ImageView imageView = activity2.visibleBitmapView;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        ImageView imageView2 = activity2.visibleBitmapView;
        if (imageView2 != null) {
            imageView2.invalidate();
        }
        TaskPreviewDialog dialog = TaskPreviewDialog.Factory.newInstance(fromCache);
        ModuleEventDetailActivity activity3 = activity2;
        dialog.location = location;
        dialog.bind(item, 0, true);
        TaskItemListener listener = activity3.itemListener;
        // Throws if the activity has no item listener, before the dialog is configured any
        // further.
        NullChecks.checkParameter(listener, "taskClickListener");
        dialog.taskClickListener = listener;
        dialog.setBitmap(bitmap);
        // The observer registered on the dialog's lifecycle receives both the activity and this
        // listener.
        dialog.getLifecycle().addObserver(new PreviewDestroyObserver(activity3, this));
        dialog.show(supportFragmentManager, "");
    }

    @Override
    public final void onNotOpenedToastRequested() {
        CustomToast.makeText(activity, R.string.module_event_detail_not_opened_toast, Toast.LENGTH_LONG, 0).show();
    }

    @Override
    public final void onPromotionStoreRequested() {
        ModuleEventDetailActivity activity3 = activity;
        // The store dialog opens only when its factory says it should; otherwise the request is
        // dropped silently.
        if (PromotionStoreDialog.Factory.shouldShow(activity3)) {
            FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
            PromotionStoreDialog.Factory.create("module").show(supportFragmentManager, "promotion_store_dialog");
        }
    }

    /**
     * Toggles a highlight overlay. When it becomes visible, the list stops receiving touches
     * through touchBlocker, the non-highlight area and the overlay image are shown, and the image
     * is moved over the task view; when it is hidden, all of this is undone.
     */
    @Override
    public final void onTaskViewTouchBlockChanged(@NotNull View v, boolean isVisible) {
        int[] iArr = new int[2];
        v.getLocationOnScreen(iArr);
        ModuleEventDetailActivity activity2 = activity;
        // 0 and 8 are View.VISIBLE and View.GONE, applied to both the non-highlight area and the
        // overlay image.
        int i = isVisible ? 0 : 8;
        if (isVisible) {
            RecyclerView recyclerView = activity2.taskList;
            if (recyclerView != null) {
                recyclerView.addOnItemTouchListener(touchBlocker);
            } else {
                NullChecks.throwUninitialized("rvTaskList");
                throw null;
            }
        } else {
            RecyclerView recyclerView2 = activity2.taskList;
            if (recyclerView2 != null) {
                recyclerView2.removeOnItemTouchListener(touchBlocker);
            } else {
                NullChecks.throwUninitialized("rvTaskList");
                throw null;
            }
        }
        ModuleEventDetailActivity activity3 = activity2;
        View view = activity3.notHighlightArea;
        if (view != null) {
            view.setVisibility(i);
        }
        Rect rect = new Rect();
        activity3.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        ImageView imageView = activity3.visibleBitmapView;
        if (imageView != null) {
            // Screen coordinates become window-relative ones by subtracting the visible frame's
            // origin. For example, a view at screen y 400 with a frame top of 60 puts the image at
            // y 340.
            imageView.setX(iArr[0] - rect.left);
            imageView.setY(iArr[1] - rect.top);
            imageView.setVisibility(i);
            imageView.requestLayout();
            imageView.invalidate();
        }
    }

    /**
     * Without the enter-ad flag or force, the stored set isn't read and the answer is false;
     * otherwise the result is whether the id is in the persisted set.
     */
    public final boolean isTaskShownEnterAd(@NotNull String id, boolean force) {
        NullChecks.checkParameter(id, "taskId");
        if (FeatureFlags.enterAdEnabled || force) {
            HashSet<String> shownIds = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
            if (shownIds.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the pair of module id and task id to the unlock records; the activity's model supplies
     * the module id, so it must already be set.
     */
    public final void recordTaskUnlockEvent(@NotNull String taskId) {
        NullChecks.checkParameter(taskId, "taskId");
        ModuleViewModel model = activity.model;
        if (model != null) {
            TaskUnlockRecords.Store.add(TaskUnlockRecords.INSTANCE, model.moduleId, taskId);
        } else {
            NullChecks.throwUninitialized("model");
            throw null;
        }
    }

    /**
     * Writes unless all three gates are off: the enter-ad flag, force and the remote-config reward
     * test. For example, with the flag off, force false and the test on, the id is still recorded.
     */
    public final void markTaskShownEnterAd(@NotNull String id, boolean force) {
        NullChecks.checkParameter(id, "taskId");
        if (!FeatureFlags.enterAdEnabled && !force) {
            if (!FirebaseRemoteConfigManager.Companion.getInstance(activity).isUnlockAdRewardTestEnabled()) {
                return;
            }
        }
        ModuleEventDetailActivity activity2 = activity;
        // The set is read, extended and written back; adding an id that is already present leaves
        // it unchanged, and the change notification is sent either way.
        HashSet<String> shownIds = Prefs.getStringSet(activity2, "prefTaskIdSetShownEnterAd");
        shownIds.add(id);
        Prefs.putStringSet(activity2, "prefTaskIdSetShownEnterAd", shownIds);
        PreferenceHelper.notifyChanged(activity2, "type_shared_preference");
    }

    /**
     * The callback is registered on the "unlock" placement in both branches; they differ only in
     * whether an ad first has to be loaded.
     */
    public final void startRewardedUnlock(@NotNull ModuleEventDetailActivity activity2, @NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkParameter(activity2, "activity");
        NullChecks.checkParameter(taskBrief, "taskBrief");
        ModuleEventDetailActivity activity3 = this.activity;
        UnlockHolder result = new UnlockHolder();
        String loc = "unlock";
        RewardedUnlockCallback rewardedUnlockCallback = new RewardedUnlockCallback(activity3, result, taskBrief, this);
        if (RewardedAds.isReady(loc)) {
            RewardedAds.listen(rewardedUnlockCallback, loc);
            RewardAdHelper.logShow("unlock", false, 6);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        // With no ad ready, a load is requested, the callback is registered anyway, and a
        // countdown timer plus the loading indicator cover the wait.
        RewardAdHelper.load(activity2, loc, false, 12);
        RewardedAds.listen(rewardedUnlockCallback, loc);
        ModuleEventDetailActivity activity5 = this.activity;
        RewardedUnlockTimer timer = new RewardedUnlockTimer(activity5, activity2, 7000L / 10);
        // The timer is kept on the activity, replacing any earlier reference there, so the
        // activity can reach it later.
        activity5.countDownTimer = timer;
        CountDownTimer timer2 = activity5.countDownTimer;
        if (timer2 != null) {
            timer2.start();
        }
        ModuleEventDetailActivity.setLoadingAdVisible(activity5, true);
    }

    /**
     * Follows the same shape as startRewardedUnlock but for interstitials; here the timer also
     * receives the interstitial callback.
     */
    public final void startInterstitialUnlock(@NotNull ModuleEventDetailActivity activity2, @NotNull PaintingTaskBrief taskBrief) {
        NullChecks.checkParameter(activity2, "activity");
        NullChecks.checkParameter(taskBrief, "taskBrief");
        ModuleEventDetailActivity activity3 = this.activity;
        UnlockHolder result = new UnlockHolder();
        InterstitialUnlockCallback interstitialUnlockCallback = new InterstitialUnlockCallback(activity3, activity2, result, taskBrief, this);
        AdManager adManager = AdManager.INSTANCE;
        List<AdPlacement> adLocations2 = PaintingTaskListFragment.adLocations;
        if (AdManager.isInterstitialReady(activity2, adLocations2)) {
            String loc = "unlock";
            AdManager.showInterstitial(activity2, loc, adLocations2, interstitialUnlockCallback);
            AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
            return;
        }
        AdManager.loadInterstitial(adManager, activity2, "unlock", adLocations2);
        // Besides the interstitial load, a native ad is preloaded for the unit id that AdManager
        // looks up.
        ConstantsHolder2.INSTANCE.preloadNative(activity2, AdManager.getAdUnitId("admob_native_ad_enter_detail_sepcial"));
        ModuleEventDetailActivity activity6 = this.activity;
        InterstitialUnlockTimer timer = new InterstitialUnlockTimer(activity6, activity2, interstitialUnlockCallback, 7000L / 10);
        activity6.countDownTimer = timer;
        CountDownTimer timer2 = activity6.countDownTimer;
        if (timer2 != null) {
            timer2.start();
        }
        ModuleEventDetailActivity.setLoadingAdVisible(activity6, true);
    }

    /**
     * Starts the activity after reporting the intent to SafeDK.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without being reported or started; otherwise BrandSafetyUtils
        // gets the intent before the launch.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }
}
