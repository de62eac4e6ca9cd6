/*
 * Handles item callbacks for the recommended-task list shown in a PaintingTaskDetailFragment,
 * reading and driving that fragment's state: its task view model, its recommend view model, its
 * set of task ids in processing and its source label. Starting a task checks the processing set,
 * updates the view model, opens PaintingTaskActivity and dismisses the fragment. Selecting a task
 * observes the task's stored data and logs click analytics. The view models must be assigned
 * before these callbacks fire, because the paths that use them otherwise end in an
 * uninitialized-property exception; several callbacks do nothing here.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomLambdaTrackingLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class RecommendTaskListener implements TaskItemCallbacks {
    public final PaintingTaskDetailFragment fragment;

    public RecommendTaskListener(PaintingTaskDetailFragment paintingTaskDetailFragment) {
        this.fragment = paintingTaskDetailFragment;
    }

    /**
     * Static entry that takes the listener explicitly; getClass() only dereferences it, so a null
     * listener fails at once. Nothing happens when the fragment has no activity.
     */
    public static void startTask(RecommendTaskListener recommendTaskListener, PaintingTaskBrief paintingTaskBrief) {
        recommendTaskListener.getClass();
        KotlinHelpers.checkNotNullParameter(paintingTaskBrief, "task");
        boolean z = BuildFlags.isDebug;
        PaintingTaskDetailFragment paintingTaskDetailFragment = recommendTaskListener.fragment;
        FragmentActivity activity = paintingTaskDetailFragment.getActivity();
        if (activity != null) {
            String id = paintingTaskBrief.getId();
            // A task already in the processing set is only reported, so the same id is not
            // launched again while it is there.
            if (paintingTaskDetailFragment.processingTaskIds.contains(id)) {
                Analytics.reportWithTag("Task ", id, " is in processing.", "oc1");
                return;
            }
            TaskBriefModel taskBriefModel = paintingTaskDetailFragment.taskViewModel;
            if (taskBriefModel != null) {
                // The view model is updated with the fragment's source before the activity starts,
                // unlike onBriefChanged, which passes null.
                taskBriefModel.updateTask(id, paintingTaskDetailFragment.source);
                // Jigsaw briefs end in a RuntimeException, so only non-jigsaw tasks reach the
                // launch below.
                if (paintingTaskBrief.isJigsaw()) {
                    paintingTaskBrief.getJigsawIsLandscape();
                    throw new RuntimeException("Should not be here");
                }
                int i = PaintingTaskActivity.DEFAULT_INT;
                startFragmentActivity(paintingTaskDetailFragment, PaintingTaskActivity.createIntent(activity, paintingTaskBrief, "recommend"));
                // Dismissing after startActivity closes the detail dialog; the state-loss variant
                // does not fail if the fragment's state is already saved.
                paintingTaskDetailFragment.dismissAllowingStateLoss();
                return;
            }
            KotlinHelpers.throwUninitializedPropertyAccessException("briefModel");
            throw null;
        }
    }

    /**
     * Starts an intent from a fragment after a debug log line and a BrandSafetyUtils.detectAdClick
     * call on that intent; a null intent returns before either the check or the launch.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onUndo() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onRedo() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onReset() {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onZoom(float f, float f2) {
        // The point goes to the task list activity's collect animation; other hosts drop it.
        PaintingTaskDetailFragment paintingTaskDetailFragment = this.fragment;
        FragmentActivity activity = paintingTaskDetailFragment.getActivity();
        PaintingTaskListActivity paintingTaskListActivity = null;
        if (activity instanceof PaintingTaskListActivity) {
            paintingTaskListActivity = (PaintingTaskListActivity) activity;
        }
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.playCollectAnimation(f, f2);
        }
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean z) {
        KotlinHelpers.checkNotNullParameter(paintingTaskBrief, "task");
        PaintingTaskDetailFragment paintingTaskDetailFragment = this.fragment;
        // The view model must exist even when z is false and nothing gets updated; the check runs
        // before the refresh, so a failure refreshes nothing.
        if (paintingTaskDetailFragment.taskViewModel == null) {
            KotlinHelpers.throwUninitializedPropertyAccessException("briefModel");
            throw null;
        }
        PaintingTaskManager.refreshAll();
        // Only when z is set is the brief's id pushed to the view model, and then with a null
        // source.
        if (z) {
            TaskBriefModel taskBriefModel = paintingTaskDetailFragment.taskViewModel;
            if (taskBriefModel == null) {
                KotlinHelpers.throwUninitializedPropertyAccessException("briefModel");
                throw null;
            }
            taskBriefModel.updateTask(paintingTaskBrief.getId(), null);
        }
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onColorSelected(int i, final PaintingTaskBrief paintingTaskBrief) {
        KotlinHelpers.checkNotNullParameter(paintingTaskBrief, "task");
        final PaintingTaskDetailFragment paintingTaskDetailFragment = this.fragment;
        FragmentActivity activity = paintingTaskDetailFragment.getActivity();
        AppCompatActivity appCompatActivity = null;
        // An AppCompatActivity is required because it serves as the lifecycle owner for the
        // observer below; other hosts return without logging anything.
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity == null) {
            return;
        }
        TaskBriefModel taskBriefModel = paintingTaskDetailFragment.taskViewModel;
        // The view model is only checked for presence here; the work itself goes through the DAO's
        // live data.
        if (taskBriefModel != null) {
            String id = paintingTaskBrief.getId();
            KotlinHelpers.checkNotNullParameter(id, "id");
            RoomLambdaTrackingLiveData o = DaoProvider.get().getFileDao().getTaskLiveData(id);
            // The observer is tied to the activity's lifecycle and receives the live data itself,
            // together with the fragment, the brief and this listener.
            o.observe(appCompatActivity, new UnlockTaskObserver(o, appCompatActivity, paintingTaskDetailFragment, paintingTaskBrief, RecommendTaskListener.this));
            // Three events record the same click with different names and fields: the source
            // alone, the card id alone, and both together.
            Bundle bundle = new Bundle();
            bundle.putString("from", "recommend");
            AnalyticsLogger.logEvent(bundle, "Image_onClick");
            Bundle bundle2 = new Bundle();
            bundle2.putString("cardName", paintingTaskBrief.getId());
            AnalyticsLogger.logEvent(bundle2, "FinishedRecommendList_Image_onClick");
            Bundle bundle3 = new Bundle();
            bundle3.putString("cardName", paintingTaskBrief.getId());
            bundle3.putString("from", "recommend");
            AnalyticsLogger.logEvent(bundle3, "RecommendList_Image_onClick");
            AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
            TokenTracker.track(TokenEvent.TokenLibraryTaskClick);
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("briefModel");
        throw null;
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onPointPicked(final PaintingTaskBrief paintingTaskBrief, Point point) {
        TaskItemHandler.handlePointPicked(paintingTaskBrief, point);
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onHintUsed(int i, PaintingTaskBrief paintingTaskBrief) {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onTouchViews(boolean z, View view, View view2) {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onPaintingFinished(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean z2) {
    }

    @Override // com.ixvonix.lib.TaskItemCallbacks
    public final void onStart() {
        // Runs only once PaintingApplication.isSdkReady is set and the fragment has an extra_id
        // argument; a missing argument, id or entry each ends quietly.
        if (PaintingApplication.isSdkReady) {
            PaintingTaskDetailFragment paintingTaskDetailFragment = this.fragment;
            Bundle arguments = paintingTaskDetailFragment.getArguments();
            if (arguments != null) {
                String string = arguments.getString("extra_id");
                if (string != null) {
                    // The recommend view model only has to be assigned; the refresh flag is set on
                    // the entry kept in StatsHolder.recommendEntries under that id.
                    if (paintingTaskDetailFragment.recommendViewModel != null) {
                        RecTaskEntry recTaskEntry = (RecTaskEntry) StatsHolder.recommendEntries.get(string);
                        if (recTaskEntry != null) {
                            recTaskEntry.setRefresh(true);
                            return;
                        }
                        return;
                    }
                    KotlinHelpers.throwUninitializedPropertyAccessException("recommendTaskListViewModel");
                    throw null;
                }
                return;
            }
            return;
        }
    }
}
