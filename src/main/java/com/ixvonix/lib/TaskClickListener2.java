/*
 * Receives the task-list item callbacks of a ModuleDetailActivity and acts on the activity's
 * state. A tap routes by execute status: finished tasks open a detail dialog, paid tasks need a
 * matching unlock record, and free tasks may go through a reward-ad or ticket unlock flow when the
 * lock setting is on. An analytics trail is logged afterwards. Other callbacks open a preview
 * dialog after painting, reposition and play the collect animation, and toggle the highlight
 * overlays. The activity fields read here throw UninitializedPropertyAccessException when unset,
 * so these callbacks assume the activity has finished its setup.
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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskClickListener2 implements TaskItemCallbacks {
    /**
     * The only state this listener keeps; every callback reads or drives this activity.
     */
    public final ModuleDetailActivity activity;

    public TaskClickListener2(ModuleDetailActivity moduleDetailActivity) {
        this.activity = moduleDetailActivity;
    }

    /**
     * Returns quietly for a task that is still processing, so no detail dialog opens over work in
     * progress; it only logs the skip.
     */
    public final void showTaskDetail(String taskId) {
        ModuleDetailActivity moduleDetailActivity = this.activity;
        if (moduleDetailActivity.processingTaskIds.contains(taskId)) {
            Analytics.reportWithTag("Task ", taskId, " is in processing.", "ModuleDetailActivity");
            return;
        }
        PaintingTaskDetailFragment taskDetailDialogFragment = PaintingTaskDetailFragment.newInstance(null, taskId);
        // Non-cancelable, so a back press or an outside touch cannot dismiss the dialog.
        taskDetailDialogFragment.setCancelable(false);
        FragmentManager supportFragmentManager = moduleDetailActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        taskDetailDialogFragment.show(supportFragmentManager, "task_detail_dialog");
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean z) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        // Only a true flag refreshes that task in the view model; a false flag does nothing.
        if (z) {
            ModuleViewModel viewModel = this.activity.detailViewModel;
            if (viewModel != null) {
                ModuleViewModel.refreshTask(viewModel, paintingTaskBrief.getId());
            } else {
                // The detail view model must be set before the first change with a true flag, or
                // this throws.
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
    }

    /**
     * The selection, start, undo, redo and reset callbacks are accepted without any action.
     */
    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onColorSelected(int index, PaintingTaskBrief task) {
        boolean unlocked;
        List unlockAdLocations = ModuleDetailActivity.unlockAdLocations;
        ModuleDetailActivity moduleDetailActivity = this.activity;
        moduleDetailActivity.getClass();
        // Decision order: a finished task shows its detail, a task with a diamond price needs an
        // unlock record, and a free task goes through the lock and ad checks below.
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetail(task.getId());
        } else if (task.getDiamondPrice() > 0) {
            Iterable iterable = (Iterable) moduleDetailActivity.unlockedTasks;
            // An empty collection short-circuits to not unlocked; otherwise the loop stops at the
            // first record whose id equals the task id. Example: records with ids "a" and "b" and
            // a task id of "b" give unlocked true, so the task opens despite its price.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                unlocked = false;
            } else {
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((UnlockTaskInfo) it.next()).id, task.getId())) {
                            unlocked = true;
                            break;
                        }
                    } else {
                        unlocked = false;
                        break;
                    }
                }
            }
            if (unlocked) {
                moduleDetailActivity.openTask(task);
            } else if (task.getExecuteStatus() == ExecuteStatus.Processing) {
                moduleDetailActivity.openTask(task);
            } else {
                boolean z = moduleDetailActivity.isSubscribed;
                task.getDiamondPrice();
                ToastUtils.makeText(moduleDetailActivity, StringResources.diamond_insufficient, Toast.LENGTH_LONG).show();
            }
        } else {
            AppConfigHolder.instance.getClass();
            // The lock setting decides whether a free task passes through the ad checks; with it
            // off, a processing task opens directly.
            if (AdConfig2.lockEnabled) {
                Intrinsics.checkNotNullParameter(task.getId(), "taskId");
                if (task.getExecuteStatus() == ExecuteStatus.Processing) {
                    // The placement flag defaults to true; when it is off, the task opens with no
                    // ad step.
                    if (FeatureFlags.isEnabled(moduleDetailActivity, ModuleDetailActivity.unlockPlacementFor(task), true)) {
                        // Users who are not ad-free and can be shown a reward ad are split by
                        // ticket ownership. Everyone else gets the reward dialog directly.
                        if (!RewardAdHelper.isAdFree(moduleDetailActivity) && moduleDetailActivity.canShowRewardAd()) {
                            AdTicketViewModel adTicketViewModel = moduleDetailActivity.purchaseViewModel;
                            if (adTicketViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            // Without a ticket, the task state is cleared first.
                            // DeviceLists.checked then chooses between unlockWithRewardAd and an
                            // "unlock" ad shown over unlockAdLocations with a RewardCallback
                            // wrapping the task.
                            if (!adTicketViewModel.hasTicket()) {
                                moduleDetailActivity.clearTaskState(task.getId());
                                if (!DeviceLists.checked) {
                                    moduleDetailActivity.unlockWithRewardAd(moduleDetailActivity, task);
                                } else {
                                    RewardCallback unlockAdCallback = new RewardCallback(moduleDetailActivity, moduleDetailActivity, new UnlockHolder(), task, 1);
                                    AdCache.showAd(moduleDetailActivity, "unlock", unlockAdLocations, unlockAdCallback);
                                }
                            } else {
                                // With a ticket, the dialog tagged "watch_ad_to_unlock" is shown
                                // with a RewardUnlockCallback built with 0 as its last argument.
                                moduleDetailActivity.clearTaskState(task.getId());
                                FragmentManager supportFragmentManager = moduleDetailActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                RewardLoadingDialogFragment rewardDialog = RewardAdHelper.newRewardDialog("unlock_pics");
                                rewardDialog.adController = new RewardUnlockCallback(moduleDetailActivity, task, supportFragmentManager, 0);
                                rewardDialog.show(supportFragmentManager, "watch_ad_to_unlock");
                            }
                        } else {
                            moduleDetailActivity.clearTaskState(task.getId());
                            FragmentManager supportFragmentManager = moduleDetailActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            RewardLoadingDialogFragment rewardDialog = RewardAdHelper.newRewardDialog("unlock_pics");
                            rewardDialog.adController = new RewardUnlockCallback(moduleDetailActivity, task, supportFragmentManager, 0);
                            rewardDialog.show(supportFragmentManager, "watch_ad_to_unlock");
                        }
                    } else {
                        moduleDetailActivity.openTask(task);
                    }
                } else {
                    moduleDetailActivity.openTaskDialog(task);
                    throw null;
                }
            } else if (task.getExecuteStatus() == ExecuteStatus.Processing) {
                moduleDetailActivity.openTask(task);
            } else {
                moduleDetailActivity.openTaskDialog(task);
                throw null;
            }
        }
        // Reached after each branch that returns normally. The module and theme ids come from the
        // activity's intent extras and are null when those extras are absent.
        String stringExtra = moduleDetailActivity.getIntent().getStringExtra("extra_module_id");
        String stringExtra2 = moduleDetailActivity.getIntent().getStringExtra("extra_module_theme_id");
        AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", task.getId());
        bundle.putString("moduleName", stringExtra);
        bundle.putString("themeName", stringExtra2);
        // Each tap logs three events: a detailed one with card, module and theme names, a generic
        // one tagged with a "module" source, and the image click itself.
        analyticsLogger.logEvent(bundle, "Explorer_Image_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "module");
        analyticsLogger.logEvent(bundle2, "Image_onClick");
        analyticsLogger.logImageClick(task.getId());
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onHintUsed(int index, PaintingTaskBrief task) {
        // This routing has no diamond price step. Instead, a premium check and a promotion path
        // come before the ad checks.
        Intrinsics.checkNotNullParameter(task, "task");
        List unlockAdLocations = ModuleDetailActivity.unlockAdLocations;
        ModuleDetailActivity moduleDetailActivity = this.activity;
        moduleDetailActivity.getClass();
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetail(task.getId());
        } else {
            boolean premiumUnlocked = false;
            // Only tasks matching "Halloween" consult billing, and the billing view model must be
            // set at that point. A premium user opens the task straight away.
            if (task.isCertainTask("Halloween")) {
                BillingViewModel billingViewModel = moduleDetailActivity.paymentViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                premiumUnlocked = billingViewModel.isPremium();
            }
            if (premiumUnlocked) {
                moduleDetailActivity.openTask(task);
            } else {
                AppConfigHolder.instance.getClass();
                if (AdConfig2.lockEnabled) {
                    Intrinsics.checkNotNullParameter(task.getId(), "taskId");
                    // A subScript of 6 skips the ad flow and starts the promotion intent instead.
                    // Other values go through the same placement, ad-free and ticket checks as
                    // onColorSelected.
                    if (task.getSubScript() != 6 || !AdConfig2.lockEnabled) {
                        if (!FeatureFlags.isEnabled(moduleDetailActivity, ModuleDetailActivity.unlockPlacementFor(task), true)) {
                            moduleDetailActivity.openTask(task);
                        } else if (!RewardAdHelper.isAdFree(moduleDetailActivity) && moduleDetailActivity.canShowRewardAd()) {
                            AdTicketViewModel adTicketViewModel = moduleDetailActivity.purchaseViewModel;
                            if (adTicketViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            if (!adTicketViewModel.hasTicket()) {
                                moduleDetailActivity.clearTaskState(task.getId());
                                // Without a ticket, DeviceLists.checked picks unlockWithRewardAd
                                // or unlockWithAdFallback; the latter takes the place of the
                                // "unlock" ad used on the color path.
                                if (!DeviceLists.checked) {
                                    moduleDetailActivity.unlockWithRewardAd(moduleDetailActivity, task);
                                } else {
                                    moduleDetailActivity.unlockWithAdFallback(moduleDetailActivity, task);
                                }
                            } else {
                                moduleDetailActivity.clearTaskState(task.getId());
                                FragmentManager supportFragmentManager = moduleDetailActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                RewardLoadingDialogFragment rewardDialog = RewardAdHelper.newRewardDialog("unlock_pics");
                                // Built with 1 as its last argument, where the color path passes
                                // 0.
                                rewardDialog.adController = new RewardUnlockCallback(moduleDetailActivity, task, supportFragmentManager, 1);
                                rewardDialog.show(supportFragmentManager, "watch_ad_to_unlock");
                            }
                        } else {
                            moduleDetailActivity.clearTaskState(task.getId());
                            FragmentManager supportFragmentManager = moduleDetailActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            RewardLoadingDialogFragment rewardDialog = RewardAdHelper.newRewardDialog("unlock_pics");
                            rewardDialog.adController = new RewardUnlockCallback(moduleDetailActivity, task, supportFragmentManager, 1);
                            rewardDialog.show(supportFragmentManager, "watch_ad_to_unlock");
                        }
                    } else {
                        // The intent is built from the activity with the fixed arguments shown and
                        // launched through safeStartActivity, which returns without acting on a
                        // null intent.
                        safeStartActivity(moduleDetailActivity, AdHelper.createPromotionIntent$default(this.activity, false, "4.99usd_week", (Intent) null, "vip", 48));
                    }
                } else {
                    // With the lock setting off, every unfinished, non-premium task opens
                    // directly, whatever its status.
                    moduleDetailActivity.openTask(task);
                }
            }
        }
        String stringExtra = moduleDetailActivity.getIntent().getStringExtra("extra_module_id");
        String stringExtra2 = moduleDetailActivity.getIntent().getStringExtra("extra_module_theme_id");
        AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("cardName", task.getId());
        bundle.putString("moduleName", stringExtra);
        bundle.putString("themeName", stringExtra2);
        analyticsLogger.logEvent(bundle, "Explorer_Image_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "module");
        analyticsLogger.logEvent(bundle2, "Image_onClick");
        analyticsLogger.logImageClick(task.getId());
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onPaintingFinished(int[] zoomToPosition, PaintingTaskBrief paintingTaskBrief, int paintingId, boolean zoomOut, Bitmap srcBitmap, boolean isHint) {
        TaskClickListener2 taskClickListener;
        ModuleDetailActivity moduleDetailActivity = this.activity;
        FragmentManager supportFragmentManager = moduleDetailActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The preview dialog is non-cancelable. It receives the hint flag, is_collect as false,
        // the zoom target position, the task, the painting id, the zoom-out flag, and the source
        // bitmap for sizing.
        ListLongPressDialog listLongPressDialog = new ListLongPressDialog();
        listLongPressDialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_hint", isHint);
        bundle.putBoolean("is_collect", false);
        listLongPressDialog.setArguments(bundle);
        listLongPressDialog.outLocation = zoomToPosition;
        listLongPressDialog.setTaskInfo(paintingTaskBrief, paintingId, zoomOut);
        taskClickListener = moduleDetailActivity.taskAdapterListener;
        // The activity's taskAdapterListener becomes the dialog's data source;
        // checkNotNullParameter throws if it is null.
        Intrinsics.checkNotNullParameter(taskClickListener, "taskClickListener");
        listLongPressDialog.dataSource = taskClickListener;
        listLongPressDialog.setImageSize(srcBitmap);
        // A DestroyObserver built with this listener is attached to the dialog's lifecycle.
        listLongPressDialog.getLifecycle().addObserver(new DestroyObserver(this));
        listLongPressDialog.show(supportFragmentManager, "");
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onPointPicked(PaintingTaskBrief paintingTaskBrief, Point position) {
        TaskItemHandler.handlePointPicked(paintingTaskBrief, position);
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onRedo() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onReset() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onStart() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onTouchViews(boolean exceptBackground, View v1, View v2) {
        ModuleDetailActivity moduleDetailActivity = this.activity;
        // Both the task list and the long-click container must be set, or this throws;
        // notHighlightArea is passed as is.
        RecyclerView recyclerView = moduleDetailActivity.taskListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        View view = moduleDetailActivity.notHighlightArea;
        ViewGroup viewGroup = moduleDetailActivity.longClickContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        TaskPreviewDialog.bindViews(exceptBackground, v1, v2, recyclerView, view, viewGroup);
        View view2 = moduleDetailActivity.notHighlightAreaBody;
        // The body overlay is optional; when present it is VISIBLE only while exceptBackground
        // is true, otherwise GONE.
        if (view2 != null) {
            view2.setVisibility(exceptBackground ? View.VISIBLE : View.GONE);
        }
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onUndo() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onZoom(float sx, float sy) {
        ViewGroup.LayoutParams layoutParams;
        // The collect animation is a square 52 dp on each side.
        int iN = (int) DimenUtils.dpToPx(52.0f);
        ModuleDetailActivity moduleDetailActivity = this.activity;
        View animation = moduleDetailActivity.collectView;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        ViewParent parent = animation.getParent();
        // The layout params class matches the parent's layout type so the parent accepts them; any
        // other parent gets plain ViewGroup params.
        if (parent instanceof ConstraintLayout) {
            layoutParams = new ConstraintLayout.LayoutParams(iN, iN);
        } else if (parent instanceof CoordinatorLayout) {
            layoutParams = new CoordinatorLayout.LayoutParams(iN, iN);
        } else {
            layoutParams = new ViewGroup.LayoutParams(iN, iN);
        }
        animation.setLayoutParams(layoutParams);
        View animation2 = moduleDetailActivity.collectView;
        if (animation2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        // Centres the view on (sx, sy) and shifts it by 13 dp on both axes. Example: if dpToPx(52)
        // returns 156 and dpToPx(13) returns 39, then i is 78, and an sx of 500 gives an x of 500
        // - 78 + 39 = 461.
        int i = iN / 2;
        animation2.setX((sx - i) + ((int) DimenUtils.dpToPx(13.0f)));
        View animation3 = moduleDetailActivity.collectView;
        if (animation3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        animation3.setY((sy - i) + ((int) DimenUtils.dpToPx(13.0f)));
        ItemClickCollectView lottieAnimationView = moduleDetailActivity.collectView;
        if (lottieAnimationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        lottieAnimationView.setVisibility(View.VISIBLE);
        LottieAnimationView lottieAnimationView2 = moduleDetailActivity.collectView;
        if (lottieAnimationView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        // Any running playback is cancelled before playAnimation starts it again.
        lottieAnimationView2.cancelAnimation();
        LottieAnimationView lottieAnimationView3 = moduleDetailActivity.collectView;
        if (lottieAnimationView3 != null) {
            lottieAnimationView3.playAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        // The follow-up runnable runs 500 ms later on a Handler bound to the calling thread's
        // Looper.
        new Handler().postDelayed(new ActivityRunnable(moduleDetailActivity, 8), 500L);
    }

    /**
     * The call is logged before the null check. A null intent then returns without starting
     * anything, and any other intent goes to BrandSafetyUtils.detectAdClick before startActivity.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
