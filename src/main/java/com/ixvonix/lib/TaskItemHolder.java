/*
 * Handles taps on painting tasks shown in a badge detail fragment and decides whether and how each
 * task opens. onHintUsed checks the task against the fragment's badge model. Closed or uncollected
 * tasks only get a toast, and finished tasks open a detail dialog. Other tasks open directly or,
 * when locking is on, after unlock records, ad frequency, an ad ticket or a rewarded ad flow allow
 * it. launchTaskPage starts the painting activity unless the task is pending. The other callbacks
 * are empty, except onPointPicked, which delegates.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;

/**
 * Holds no state of its own beyond the fragment whose fields it reads.
 */
public final class TaskItemHolder implements TaskItemCallbacks {
    public final BadgeDetailFragment fragment;

    public TaskItemHolder(BadgeDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns with a qc report when the task id is already in the fragment's pending set, so a
     * repeat tap during processing starts nothing. It also returns quietly when the fragment has
     * no activity. The intent carries the source tag badge_quest and the task's theme and module
     * fields.
     */
    public final void launchTaskPage(PaintingTaskBrief task) {
        String taskId = task.getId();
        BadgeDetailFragment owner = this.fragment;
        if (owner.pendingSet.contains(taskId)) {
            Analytics.reportWithTag("Task ", taskId, " is in processing.", "qc");
            return;
        }
        FragmentActivity context = owner.getActivity();
        if (context == null) {
            return;
        }
        boolean debug = BuildFlags.debug;
        Intent intent = PaintingTaskActivity.createIntent(context, task, "badge_quest", task.getThemeKey(), task.getThemeName(), task.getThemeBrief(), task.getThemePreview(), task.getModuleKey(), null, null);
        // Goes through the wrapper below, which logs the call and ignores a null intent.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    /**
     * Painting, touch, selection, color, reset, undo, zoom and redo events get no handling in this
     * screen.
     */
    @Override
    public final void onPaintingFinished(int[] rowHeight, PaintingTaskBrief task, int toolbarPositions, boolean previewScale, Bitmap toolbarWidth, boolean toolObj) {
    }

    @Override
    public final void onTouchViews(boolean ticketHelpPagerAdapter, View index, View view) {
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief task, boolean checked) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief fileUrl) {
    }

    @Override
    public final void onColorSelected(int width, PaintingTaskBrief originalBitmap) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onUndo() {
    }

    @Override
    public final void onZoom(float findViewById, float number) {
    }

    @Override
    public final void onRedo() {
    }

    @Override
    public final void onPointPicked(PaintingTaskBrief brief, Point nextPaintingBrief) {
        TaskItemHandler.handlePointPicked(brief, nextPaintingBrief);
    }

    /**
     * Returns without opening anything or logging analytics when the activity is not an
     * AppCompatActivity or the badge model is not loaded yet.
     */
    @Override
    public final void onHintUsed(int rowHeight, PaintingTaskBrief task) {
        PaintingTaskDetailFragment fragment;
        String taskId;
        BadgeDetailFragment badgeQuestOwner3 = this.fragment;
        Context context = badgeQuestOwner3.getActivity();
        AppCompatActivity appCompatActivity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (appCompatActivity == null) {
            return;
        }
        BadgeInfo badgeDetailModel = badgeQuestOwner3.badgeDetailModel;
        if (badgeDetailModel == null) {
            return;
        }
        // A task that is not open yet only shows the coming-soon toast.
        if (!task.isOpened()) {
            int toastStyle = ToastUtils.defaultStyle;
            ToastCompat.makeText(appCompatActivity, StringResources.badge_quest_coming_soon, Toast.LENGTH_LONG).show();
            return;
        }
        // The task id must be in the finished or in-progress id list; otherwise the uncollected
        // toast shows and nothing opens.
        if (!StringUtils.contains(badgeDetailModel.finishedTaskIdList, task.getId(), false) && !StringUtils.contains(badgeDetailModel.inProgressTaskIdList, task.getId(), false)) {
            int toastStyle = ToastUtils.defaultStyle;
            ToastCompat.makeText(appCompatActivity, StringResources.badge_quest_uncollected, Toast.LENGTH_LONG).show();
            return;
        }
        // A done task opens the non-cancelable detail dialog instead of the painting page. This
        // happens only while the fragment is added and the task is not pending.
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            taskId = task.getId();
            if (badgeQuestOwner3.isAdded()) {
                if (badgeQuestOwner3.pendingSet.contains(taskId)) {
                    Analytics.reportWithTag("Task ", taskId, " is in processing.", "qc");
                } else {
                    fragment = PaintingTaskDetailFragment.newInstance(task, taskId);
                    fragment.setCancelable(false);
                    FragmentManager childFragmentManager = badgeQuestOwner3.getChildFragmentManager();
                    fragment.show(childFragmentManager, "task_detail_dialog");
                }
            }
        } else if (AdConfig2.lockEnabled) {
            // A task the user already unlocked opens directly; otherwise a ticket or a rewarded ad unlocks it.
            boolean unlocked = false;
            Iterable<?> badgeItems = (Iterable<?>) badgeQuestOwner3.badgeItems;
            // The Collection check only skips an empty collection early; any other Iterable is
            // scanned. Each item is cast to UnlockTaskInfo, and its id is compared with the task
            // id.
            if (!(badgeItems instanceof Collection) || !((Collection<?>) badgeItems).isEmpty()) {
                for (Object item : badgeItems) {
                    if (Intrinsics.areEqual(((UnlockTaskInfo) item).id, task.getId())) {
                        unlocked = true;
                        break;
                    }
                }
            }
            if (unlocked) {
                launchTaskPage(task);
            } else if (!badgeQuestOwner3.badgeScope.frequency.needToShowAd(true)) {
                launchTaskPage(task);
            } else {
                AdTicketViewModel sId3 = badgeQuestOwner3.badgeViewModel;
                if (sId3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                    throw null;
                }
                // A held ticket stands in for the ad: the toast shows the current ticket count,
                // the show frequency is updated, and the task opens.
                if (sId3.hasTicket()) {
                    int toastStyle = ToastUtils.defaultStyle;
                    AdTicketViewModel ticketViewModel = badgeQuestOwner3.badgeViewModel;
                    if (ticketViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                        throw null;
                    }
                    String message = badgeQuestOwner3.getString(StringResources.use_ad_ticket_toast, ticketViewModel.ticketCount.getValue());
                    ToastCompat.makeText(appCompatActivity, message, Toast.LENGTH_LONG).show();
                    badgeQuestOwner3.badgeScope.updateShowFrequency();
                    launchTaskPage(task);
                } else {
                    String taskId2 = task.getId();
                    BadgeListViewModel badgeListModel2 = badgeQuestOwner3.badgeListModel;
                    if (badgeListModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeListModel");
                        throw null;
                    }
                    PaintingTaskManager statsHolder2 = StatsHolder.lruCache;
                    // The task id is recorded under the badge page's key before the rewarded ad loads, ahead of any
                    // result from the ad.
                    PaintingTaskManager.recordTaskView(badgeQuestOwner3.requireArguments().getString("badge_id"), taskId2);
                    // The ad flow starts only while the fragment has a view whose lifecycle is at
                    // or past INITIALIZED, which excludes DESTROYED. Otherwise nothing opens, even
                    // though the view was already recorded.
                    if (badgeQuestOwner3.getView() != null && badgeQuestOwner3.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        LifecycleOwner lifecycleOwner = badgeQuestOwner3.getViewLifecycleOwner();
                        AdSpaceConfig rewardedAdSpace = badgeQuestOwner3.badgeScope;
                        AdSpaceConfig adLoader = badgeQuestOwner3.badgeLoader;
                        View loadingView = badgeQuestOwner3.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        // The remote ad wait ("UnlockPic_AdLoad", seconds) is cast to int for the
                        // loader; a value past int range would be truncated.
                        int rewardedTimeout = (int) RemoteConfigManager.getInstance().getUnlockPicAdLoad();
                        TaskEvent function31 = new TaskEvent(5, this, task);
                        // The flow gets the activity, the view lifecycle owner, the ad space, the
                        // loader, the loading view, the timeout and a TaskEvent tied to this
                        // holder and the task; start() begins it.
                        new AdFlowManager(appCompatActivity, lifecycleOwner, rewardedAdSpace, adLoader, loadingView, rewardedTimeout, null, function31).start();
                    }
                }
            }
        } else {
            launchTaskPage(task);
        }
        // Reached on every path that passes the four early returns, so the click events log even
        // when the task was pending or the ad flow never started.
        Bundle succeedPaintingTaskModel5 = new Bundle();
        succeedPaintingTaskModel5.putString("cardName", task.getId());
        AnalyticsLogger.logEvent(succeedPaintingTaskModel5, "StoryPage_Image_onClick");
        Bundle succeedNavItemKey2 = new Bundle();
        succeedNavItemKey2.putString("from", "badge_quest");
        AnalyticsLogger.logEvent(succeedNavItemKey2, "Image_onClick");
        AnalyticsLogger.logImageClick(task.getId());
    }

    /**
     * Logs the call and runs a brand-safety click check on the intent before starting the
     * activity; a null intent returns without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
