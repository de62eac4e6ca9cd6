/*
 * Handles task-list events for the theme detail screen and turns them into actions on the
 * ThemeDetailActivity passed in. A completed task opens a detail dialog. Other tasks go through
 * unlock paths chosen by purchase state, diamond price, a lock switch, a feature flag, reward-ad
 * availability and an ad ticket, and each hint or colour click ends with analytics events. Zoom,
 * touch and long-press callbacks drive the collect animation, the highlight overlay and a
 * long-press dialog, and all state lives on the activity, whose view and view-model properties
 * must be set before these callbacks run.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Iterator;
import java.util.List;

public final class TaskClickListener implements TaskItemCallbacks {
    /**
     * Every callback reads and writes state on this activity; the listener keeps none of its own,
     * so it stays valid only as long as the activity does.
     */
    public final ThemeDetailActivity activity;

    public TaskClickListener(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    /**
     * Ids present in the activity's processingTaskIds get only a log line. Any other id gets a
     * freshly built, non-cancelable detail dialog shown under the tag task_detail_dialog, and each
     * call builds a new one.
     */
    public final void showTaskDetailDialog(String taskId) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        if (!themeDetailActivity.processingTaskIds.contains(taskId)) {
            PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, taskId);
            // Not cancelable, so a back press or an outside touch does not dismiss the dialog.
            dialog.setCancelable(false);
            FragmentManager supportFragmentManager = themeDetailActivity.getSupportFragmentManager();
            Checks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            dialog.show(supportFragmentManager, "task_detail_dialog");
            return;
        }
        List list = ThemeDetailActivity.adLocations;
        Analytics.reportWithTag("Task ", taskId, " is in processing.", "ThemeDetailActivity");
    }

    /**
     * The start, redo, undo and reset callbacks need no action from this screen and return at
     * once.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onRedo() {
    }

    @Override
    public final void onUndo() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onPointPicked(PaintingTaskBrief paintingTaskBrief, Point point) {
        // Forwards the task and the picked point to a static popup helper; nothing on the activity
        // is read or changed.
        TaskItemHandler.showPopup(paintingTaskBrief, point);
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean collected) {
        Checks.checkNotNullParameter(paintingTaskBrief, "task");
        // Only a change to collected triggers a refresh of that task in the activity's view model;
        // an uncollected change does nothing. If the model is unset, the call ends in
        // throwUninitializedProperty naming model.
        if (collected) {
            ModuleViewModel viewModel = this.activity.model;
            if (viewModel != null) {
                ModuleViewModel.refreshTask(viewModel, paintingTaskBrief.getId());
            } else {
                Checks.throwUninitializedProperty("model");
                throw null;
            }
        }
    }

    @Override
    public final void onZoom(float f, float f2) {
        // The animation view is sized 52dp square, truncated to whole pixels; at density 2 that is
        // 104 px.
        int size = (int) DimenUtils.dpToPx(52.0f);
        ThemeDetailActivity themeDetailActivity = this.activity;
        LottieAnimationView lottieAnimationView = themeDetailActivity.collectView;
        if (lottieAnimationView != null) {
            ViewParent parent = lottieAnimationView.getParent();
            // The LayoutParams class is picked from the parent, so a ConstraintLayout or
            // CoordinatorLayout parent gets its own subclass instead of a plain
            // ViewGroup.LayoutParams.
            lottieAnimationView.setLayoutParams(parent instanceof ConstraintLayout ? new ConstraintLayout.LayoutParams(size, size) : parent instanceof CoordinatorLayout ? new CoordinatorLayout.LayoutParams(size, size) : new ViewGroup.LayoutParams(size, size));
            LottieAnimationView lottieAnimationView2 = themeDetailActivity.collectView;
            if (lottieAnimationView2 != null) {
                // Centres the view on the zoom point, then shifts it 13dp right and down. At
                // density 2 with f = 300: size / 2 = 52 and the offset is 26, so x = 300 - 52 + 26
                // = 274. The same steps give y from f2.
                lottieAnimationView2.setX((f - (size / 2)) + ((int) DimenUtils.dpToPx(13.0f)));
                LottieAnimationView lottieAnimationView3 = themeDetailActivity.collectView;
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.setY((f2 - (size / 2)) + ((int) DimenUtils.dpToPx(13.0f)));
                    LottieAnimationView lottieAnimationView4 = themeDetailActivity.collectView;
                    if (lottieAnimationView4 != null) {
                        lottieAnimationView4.setVisibility(View.VISIBLE);
                        LottieAnimationView lottieAnimationView5 = themeDetailActivity.collectView;
                        if (lottieAnimationView5 != null) {
                            // Cancelling first makes playAnimation start again from the beginning
                            // instead of leaving a running pass in place.
                            lottieAnimationView5.cancelAnimation();
                            LottieAnimationView lottieAnimationView6 = themeDetailActivity.collectView;
                            if (lottieAnimationView6 != null) {
                                lottieAnimationView6.playAnimation();
                                // After 500 ms a ThemeDetailRunnable built with 4 runs on the
                                // calling thread's looper, because new Handler() binds to it. So
                                // this callback must run on a thread with a Looper, such as the
                                // main thread.
                                new Handler().postDelayed(new ThemeDetailRunnable(themeDetailActivity, 4), 500);
                                return;
                            }
                            Checks.throwUninitializedProperty("collectAnimation");
                            throw null;
                        }
                        Checks.throwUninitializedProperty("collectAnimation");
                        throw null;
                    }
                    Checks.throwUninitializedProperty("collectAnimation");
                    throw null;
                }
                Checks.throwUninitializedProperty("collectAnimation");
                throw null;
            }
            Checks.throwUninitializedProperty("collectAnimation");
            throw null;
        }
        // collectView is read and checked again before each step; any null read ends in
        // throwUninitializedProperty with the name collectAnimation.
        Checks.throwUninitializedProperty("collectAnimation");
        throw null;
    }

    @Override
    public final void onTouchViews(boolean enabled, View view, View view2) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        RecyclerView recyclerView = themeDetailActivity.rvTaskList;
        // rvTaskList is checked before longClickContainer, so when both are unset the error names
        // rvTaskList.
        if (recyclerView == null) {
            Checks.throwUninitializedProperty("rvTaskList");
            throw null;
        }
        View view4 = themeDetailActivity.notHighlightArea;
        ViewGroup viewGroup = themeDetailActivity.longClickContainer;
        if (viewGroup != null) {
            // notHighlightArea may be null and is passed on as is, while longClickContainer must
            // be set.
            TaskPreviewDialog.bindViews(enabled, view, view2, recyclerView, view4, viewGroup);
            View view5 = themeDetailActivity.notHighlightAreaBody;
            if (view5 != null) {
                // The overlay body is optional. When present it is visible while enabled is true
                // and GONE otherwise, so it takes no layout space when off.
                view5.setVisibility(enabled ? View.VISIBLE : View.GONE);
            }
            return;
        }
        Checks.throwUninitializedProperty("longClickContainer");
        throw null;
    }

    @Override
    public final void onHintUsed(int i, PaintingTaskBrief paintingTaskBrief) {
        Checks.checkNotNullParameter(paintingTaskBrief, "task");
        List list = ThemeDetailActivity.adLocations;
        ThemeDetailActivity themeDetailActivity = this.activity;
        themeDetailActivity.getClass();
        // Done tasks go to showTaskDetailDialog, which only logs when the id is still being
        // processed.
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetailDialog(paintingTaskBrief.getId());
        } else {
            boolean openedByPurchase = false;
            // A Halloween task opens at once when the purchase is confirmed. Unpurchased, it falls
            // through to the price and lock checks like any other task, and an unset billing view
            // model ends in an error naming mBillingViewModel.
            if (paintingTaskBrief.isCertainTask("Halloween")) {
                BillingViewModel billingViewModel = themeDetailActivity.taskViewModel;
                if (billingViewModel == null) {
                    Checks.throwUninitializedProperty("mBillingViewModel");
                    throw null;
                }
                if (billingViewModel.isPurchased()) {
                    themeDetailActivity.openTask(paintingTaskBrief);
                    openedByPurchase = true;
                }
            }
            if (openedByPurchase) {
                // A purchased Halloween task is already open; the unlock checks are skipped.
            } else if (paintingTaskBrief.getDiamondPrice() > 0) {
                boolean unlocked = false;
                // Linear scan of the activity's unlocked-task list by id, stopping at the first
                // match; an empty list leaves unlocked false. With price 20, a matching entry
                // opens the task, and without one the diamond_insufficient toast is shown.
                Iterator it = themeDetailActivity.tasks.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Checks.areEqual(((UnlockTaskInfo) it.next()).id, paintingTaskBrief.getId())) {
                            unlocked = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (unlocked) {
                    themeDetailActivity.openTask(paintingTaskBrief);
                } else {
                    boolean z2 = themeDetailActivity.hasLoaded;
                    paintingTaskBrief.getDiamondPrice();
                    boolean flag = BuildFlags.enabled;
                    int mode = ToastUtils.mode;
                    SnackbarUtils.makeToastFromResId(themeDetailActivity, StringResources.diamond_insufficient, 1).show();
                }
            } else {
                AppConfigHolder.instance.getClass();
                // With the lock switch off, every free task opens directly through the last else
                // branch.
                if (AdConfig2.lockEnabled) {
                    Checks.checkNotNullParameter(paintingTaskBrief.getId(), "taskId");
                    // A subscript of 6 starts a promotion intent through
                    // startActivityWithBrandSafety instead of any unlock flow.
                    if (paintingTaskBrief.getSubScript() == 6 && AdConfig2.lockEnabled) {
                        startActivityWithBrandSafety(themeDetailActivity, AdHelper.createPromotionIntent$default(this.activity, false, "4.99usd_week", null, "vip", 48));
                    } else {
                        // The flag for the task's unlock placement defaults to true. When it reads
                        // false, the task opens without any ad.
                        if (!FeatureFlags.isEnabled(themeDetailActivity, ModuleDetailActivity.unlockPlacementFor(paintingTaskBrief), true)) {
                            themeDetailActivity.openTask(paintingTaskBrief);
                        } else {
                            boolean testMode = RewardLoadingDialogFragment.isTestMode;
                            // When RewardAdHelper.isAdFree is true or the activity has no reward
                            // video, the task record is removed first. Then the unlock_pics reward
                            // dialog is shown under watch_ad_to_unlock, with an
                            // UnlockDialogCallback whose last argument is 1.
                            if (RewardAdHelper.isAdFree(themeDetailActivity) || !themeDetailActivity.hasRewardVideo()) {
                                themeDetailActivity.removeTaskRecord(paintingTaskBrief.getId());
                                FragmentManager supportFragmentManager = themeDetailActivity.getSupportFragmentManager();
                                Checks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                RewardLoadingDialogFragment rewardDialog = RewardDialogs.newRewardDialog("unlock_pics");
                                rewardDialog.adController = new UnlockDialogCallback(themeDetailActivity, paintingTaskBrief, supportFragmentManager, 1);
                                rewardDialog.show(supportFragmentManager, "watch_ad_to_unlock");
                            } else {
                                AdTicketViewModel adTicketViewModel = themeDetailActivity.adTicketViewModel;
                                if (adTicketViewModel != null) {
                                    // Without a ticket, the record is removed and
                                    // DeviceLists.checked picks the path: false uses
                                    // unlockWithRewardVideo, true uses unlockWithAd. With a
                                    // ticket, the same reward dialog as the ad-free case is shown.
                                    // An unset adTicketViewModel ends in an error naming it.
                                    if (!adTicketViewModel.hasTicket()) {
                                        themeDetailActivity.removeTaskRecord(paintingTaskBrief.getId());
                                        List ads = AdCache.adIdList;
                                        if (!DeviceLists.checked) {
                                            themeDetailActivity.unlockWithRewardVideo(themeDetailActivity, paintingTaskBrief);
                                        } else {
                                            themeDetailActivity.unlockWithAd(themeDetailActivity, paintingTaskBrief);
                                        }
                                    } else {
                                        themeDetailActivity.removeTaskRecord(paintingTaskBrief.getId());
                                        FragmentManager supportFragmentManager2 = themeDetailActivity.getSupportFragmentManager();
                                        Checks.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                                        RewardLoadingDialogFragment rewardDialog2 = RewardDialogs.newRewardDialog("unlock_pics");
                                        rewardDialog2.adController = new UnlockDialogCallback(themeDetailActivity, paintingTaskBrief, supportFragmentManager2, 1);
                                        rewardDialog2.show(supportFragmentManager2, "watch_ad_to_unlock");
                                    }
                                } else {
                                    Checks.throwUninitializedProperty("adTicketViewModel");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    themeDetailActivity.openTask(paintingTaskBrief);
                }
            }
        }
        // These analytics run after any branch that returns normally: a theme click event with
        // themeKey and cardName, a generic Image_onClick marked from module, and a per-image click
        // log.
        String themeId = themeDetailActivity.getThemeId();
        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
        Bundle themeBundle = BundleFactory.create("themeKey", themeId);
        themeBundle.putString("cardName", paintingTaskBrief.getId());
        AnalyticsLogger.logEvent(themeBundle, "Theme_Image_onClick");
        Bundle bundle = new Bundle();
        bundle.putString("from", "module");
        AnalyticsLogger.logEvent(bundle, "Image_onClick");
        AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onColorSelected(int i, PaintingTaskBrief paintingTaskBrief) {
        List list = ThemeDetailActivity.adLocations;
        ThemeDetailActivity themeDetailActivity = this.activity;
        themeDetailActivity.getClass();
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetailDialog(paintingTaskBrief.getId());
        } else if (paintingTaskBrief.getDiamondPrice() > 0) {
            boolean unlocked = false;
            Iterator it = themeDetailActivity.tasks.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Checks.areEqual(((UnlockTaskInfo) it.next()).id, paintingTaskBrief.getId())) {
                        unlocked = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (unlocked) {
                themeDetailActivity.openTask(paintingTaskBrief);
            } else if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing) {
                themeDetailActivity.openTask(paintingTaskBrief);
            } else {
                boolean z2 = themeDetailActivity.hasLoaded;
                paintingTaskBrief.getDiamondPrice();
                boolean flag = BuildFlags.enabled;
                int mode = ToastUtils.mode;
                SnackbarUtils.makeToastFromResId(themeDetailActivity, StringResources.diamond_insufficient, 1).show();
            }
        } else {
            AppConfigHolder.instance.getClass();
            if (AdConfig2.lockEnabled) {
                Checks.checkNotNullParameter(paintingTaskBrief.getId(), "taskId");
                boolean flag = BuildFlags.enabled;
                // Only Processing tasks go on to the flag and ad checks; any other status is
                // handed to showTaskDialog.
                if (paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Processing) {
                    themeDetailActivity.showTaskDialog(paintingTaskBrief);
                    throw null;
                }
                if (!FeatureFlags.isEnabled(themeDetailActivity, ModuleDetailActivity.unlockPlacementFor(paintingTaskBrief), true)) {
                    themeDetailActivity.openTask(paintingTaskBrief);
                } else {
                    boolean testMode = RewardLoadingDialogFragment.isTestMode;
                    if (RewardAdHelper.isAdFree(themeDetailActivity) || !themeDetailActivity.hasRewardVideo()) {
                        themeDetailActivity.removeTaskRecord(paintingTaskBrief.getId());
                        FragmentManager supportFragmentManager = themeDetailActivity.getSupportFragmentManager();
                        Checks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        RewardLoadingDialogFragment rewardDialog = RewardDialogs.newRewardDialog("unlock_pics");
                        rewardDialog.adController = new UnlockDialogCallback(themeDetailActivity, paintingTaskBrief, supportFragmentManager, 0);
                        rewardDialog.show(supportFragmentManager, "watch_ad_to_unlock");
                    } else {
                        AdTicketViewModel adTicketViewModel = themeDetailActivity.adTicketViewModel;
                        if (adTicketViewModel != null) {
                            if (!adTicketViewModel.hasTicket()) {
                                themeDetailActivity.removeTaskRecord(paintingTaskBrief.getId());
                                List ads = AdCache.adIdList;
                                if (!DeviceLists.checked) {
                                    themeDetailActivity.unlockWithRewardVideo(themeDetailActivity, paintingTaskBrief);
                                } else {
                                    // The ad is requested under the placement unlock with the
                                    // activity's adLocations, and the callback receives a fresh
                                    // UnlockHolder together with the task.
                                    AdCache.showAd(themeDetailActivity, "unlock", ThemeDetailActivity.adLocations, new UnlockCallback(themeDetailActivity, themeDetailActivity, new UnlockHolder(), paintingTaskBrief, 1));
                                }
                            } else {
                                themeDetailActivity.removeTaskRecord(paintingTaskBrief.getId());
                                FragmentManager supportFragmentManager2 = themeDetailActivity.getSupportFragmentManager();
                                Checks.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                                RewardLoadingDialogFragment rewardDialog2 = RewardDialogs.newRewardDialog("unlock_pics");
                                rewardDialog2.adController = new UnlockDialogCallback(themeDetailActivity, paintingTaskBrief, supportFragmentManager2, 0);
                                rewardDialog2.show(supportFragmentManager2, "watch_ad_to_unlock");
                            }
                        } else {
                            Checks.throwUninitializedProperty("adTicketViewModel");
                            throw null;
                        }
                    }
                }
            } else {
                // With the lock switch off, Processing tasks open directly and every other status
                // goes to showTaskDialog.
                if (paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Processing) {
                    themeDetailActivity.showTaskDialog(paintingTaskBrief);
                    throw null;
                }
                themeDetailActivity.openTask(paintingTaskBrief);
            }
        }
        // Logs Explorer_Image_onClick with the theme id under both moduleName and themeName. It
        // then logs the same generic click and per-image events as onHintUsed.
        String themeId = themeDetailActivity.getThemeId();
        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", paintingTaskBrief.getId());
        bundle.putString("moduleName", themeId);
        bundle.putString("themeName", themeId);
        AnalyticsLogger.logEvent(bundle, "Explorer_Image_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "module");
        AnalyticsLogger.logEvent(bundle2, "Image_onClick");
        AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
    }

    @Override
    public final void onPaintingFinished(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean isHint) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        FragmentManager supportFragmentManager = themeDetailActivity.getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        ListLongPressDialog listLongPressDialog = new ListLongPressDialog();
        listLongPressDialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_hint", isHint);
        bundle.putBoolean("is_collect", false);
        // Arguments are set before show, while the fragment is not yet added, since a fragment's
        // arguments cannot be replaced once its state has been saved.
        listLongPressDialog.setArguments(bundle);
        listLongPressDialog.outLocation = iArr;
        listLongPressDialog.setTaskInfo(paintingTaskBrief, i, z);
        TaskClickListener taskClickListener = this;
        Checks.checkNotNullParameter(taskClickListener, "taskClickListener");
        listLongPressDialog.dataSource = taskClickListener;
        listLongPressDialog.setImageSize(bitmap);
        // The DestroyObserver holding this listener is registered before show, so it is in place
        // before any lifecycle event of the shown dialog.
        listLongPressDialog.getLifecycle().addObserver(new DestroyObserver(this));
        listLongPressDialog.show(supportFragmentManager, "");
    }

    // Starts the activity after the SafeDK brand-safety click check; a null intent is ignored.
    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
