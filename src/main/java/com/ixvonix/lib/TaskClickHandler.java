/*
 * Handles item callbacks for a painting task list fragment, reading and acting on that fragment's
 * state: adapter, views, view models and ad settings. A tap either opens the task, shows a detail
 * dialog, opens a paywall, or runs an ad flow before opening, and most paths log analytics events
 * afterwards. Long-press callbacks bind preview views and show a preview dialog. Fields the
 * fragment must have set throw UninitializedPropertyAccessException when read unset, and several
 * callbacks are empty.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import java.util.Iterator;

public final class TaskClickHandler implements TaskItemCallbacks {
    /**
     * The handler keeps no state of its own; every callback works through this fragment.
     */
    public final PaintingTaskListFragment2 fragment;

    public TaskClickHandler(PaintingTaskListFragment2 paintingTaskListFragment) {
        this.fragment = paintingTaskListFragment;
        // A lazy ContentState is made on every construction, not once per process (never read here).
        LazyFactory.create(new DefaultValueProvider(25));
    }

    /**
     * Shows a non-cancelable detail dialog in the fragment's child manager under the tag
     * "task_detail_dialog". It returns without showing when there is no activity, when the task id
     * is in processingTaskIds (logged first), or when the fragment is not added. The processing
     * check runs before isAdded, so it can log even for a detached fragment.
     */
    public final void showTaskDetail(PaintingTaskBrief paintingTaskBrief) {
        PaintingTaskListFragment2 paintingTaskList = this.fragment;
        if (paintingTaskList.getActivity() == null) {
            return;
        }
        if (paintingTaskList.processingTaskIds.contains(paintingTaskBrief.getId())) {
            Analytics.reportWithTag("Task ", paintingTaskBrief.getId(), " is in processing.", "iw0");
            return;
        }
        if (!paintingTaskList.isAdded()) {
            return;
        }
        boolean enabled = BuildFlags.enabled;
        PaintingTaskDetailFragment paintingTaskDetailFragment = PaintingTaskDetailFragment.newInstance(paintingTaskBrief, paintingTaskBrief.getId());
        // With cancelable false, back presses and outside touches do not dismiss the dialog.
        paintingTaskDetailFragment.setCancelable(false);
        FragmentManager childFragmentManager = paintingTaskList.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        paintingTaskDetailFragment.show(childFragmentManager, "task_detail_dialog");
    }

    /**
     * Empty; a reset needs no action from this handler.
     */
    @Override
    public final void onReset() {
    }

    /**
     * Applies only while the adapter allows long presses; a missing required view throws rather than being
     * skipped.
     */
    @Override
    public final void onTouchViews(boolean z, View view, View view2) {
        PaintingTaskListFragment2 paintingTaskList = this.fragment;
        TaskListAdapter2 taskListAdapter = paintingTaskList.adapter;
        if (taskListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        } else if (taskListAdapter.longPressAllowed) {
            RecyclerView recyclerView = paintingTaskList.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                throw null;
            }
            View view3 = paintingTaskList.notHighlightArea;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
                throw null;
            }
            ViewGroup viewGroup = paintingTaskList.longClickContainer;
            if (viewGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
                throw null;
            } else {
                // Views are bound first, then the optional selection callback receives the same
                // flag.
                TaskPreviewDialog.bindViews(z, view, view2, recyclerView, view3, viewGroup);
                kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> selectionCallback = paintingTaskList.selectionCallback;
                if (selectionCallback != null) {
                    selectionCallback.invoke(z);
                }
            }
        }
    }

    @Override
    public final void onPaintingFinished(final int[] location, final PaintingTaskBrief paintingTaskBrief, final int i, final boolean z, final Bitmap bitmap, final boolean z2) {
        final PaintingTaskListFragment2 paintingTaskList = this.fragment;
        TaskListAdapter2 taskListAdapter = paintingTaskList.adapter;
        if (taskListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        } else if (taskListAdapter.longPressAllowed) {
            FragmentManager fragmentManager = paintingTaskList.fragmentManager;
            if (fragmentManager != null) {
                TaskPreviewDialog.showPreview(location, paintingTaskBrief, i, z, bitmap, z2, paintingTaskList.taskClickHandler, new DestroyObserver(this), fragmentManager, false);
            }
            // Reads the field again rather than reusing the local from the earlier check.
            if (paintingTaskList.fragmentManager == null) {
                onTouchViews(false, (View) null, (View) null);
            }
        }
    }

    /**
     * Adapters allowing long presses, or tasks with status None, go through the open/unlock path; others open the
     * detail dialog.
     */
    @Override
    public final void onHintUsed(int i, PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        PaintingTaskListFragment2 paintingTaskList = this.fragment;
        TaskListAdapter2 adapter = paintingTaskList.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        } else if (adapter.longPressAllowed || paintingTaskBrief.getExecuteStatus() == ExecuteStatus.None) {
            // Only an AppCompatActivity host proceeds to open or unlock; otherwise nothing opens,
            // but the analytics below still run.
            AppCompatActivity appCompatActivity = null;
            FragmentActivity activity = paintingTaskList.getActivity();
            if (activity instanceof AppCompatActivity) {
                appCompatActivity = (AppCompatActivity) activity;
            }
            if (appCompatActivity != null) {
                AppEnvironment.current.getClass();
                // With AdConfig2.enabled false, the task opens at once without any unlock or ad
                // check.
                if (AdConfig2.enabled) {
                    Intrinsics.checkNotNullParameter(paintingTaskBrief.getId(), "taskId");
                    paintingTaskList.getActivity();
                    Iterable unlockedTasks = (Iterable) paintingTaskList.taskList;
                    // A task already in the unlock list opens directly.
                    boolean unlocked = false;
                    // An empty Collection skips the scan and counts as not unlocked; other
                    // iterables are always scanned, stopping at the first id match.
                    if (!(unlockedTasks instanceof Collection) || !((Collection) unlockedTasks).isEmpty()) {
                        Iterator it = unlockedTasks.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (Intrinsics.areEqual(((UnlockTaskInfo) it.next()).id, paintingTaskBrief.getId())) {
                                unlocked = true;
                                break;
                            }
                        }
                    }
                    if (unlocked) {
                        paintingTaskList.openPaintingTask(paintingTaskBrief);
                    } else if (paintingTaskBrief.getSubScript() == 6) {
                        AppLogger appLogger = PaintingApplication.appHelper;
                        Intent paywallIntent = AdHelper.createPromotionIntent$default(appCompatActivity, false, "4.99usd_week", null, null, 112);
                        startActivityFromFragment(paintingTaskList, paywallIntent);
                    } else {
                        AdSpaceConfig adSpaceConfig = paintingTaskList.adLoaderPrimary;
                        // When the frequency rule says no ad is due, the task opens at once.
                        if (!adSpaceConfig.frequency.needToShowAd(true)) {
                            paintingTaskList.openPaintingTask(paintingTaskBrief);
                        } else {
                            AdTicketViewModel adTicketViewModel = paintingTaskList.sharedViewModel;
                            if (adTicketViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            } else if (adTicketViewModel.hasTicket()) {
                                int messageRes = StringResources.use_ad_ticket_toast;
                                AdTicketViewModel adTicketViewModel2 = paintingTaskList.sharedViewModel;
                                if (adTicketViewModel2 != null) {
                                    String string = paintingTaskList.getString(messageRes, adTicketViewModel2.ticketCount.getValue());
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    ToastCompat.makeText(appCompatActivity, string, Toast.LENGTH_LONG).show();
                                    adSpaceConfig.updateShowFrequency();
                                    paintingTaskList.openPaintingTask(paintingTaskBrief);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                            } else {
                                String id2 = paintingTaskBrief.getId();
                                Intrinsics.checkNotNullParameter(id2, "taskId");
                                MyWorksViewModel myWorksViewModel = paintingTaskList.model;
                                if (myWorksViewModel != null) {
                                    PaintingTaskManager paintingTaskManager = StatsHolder.lruCache;
                                    DaoProvider.get().getFileDao().getTaskLiveData(id2);
                                    // getView is checked first because getViewLifecycleOwner
                                    // throws when there is no view; without a view, or below
                                    // INITIALIZED, neither an ad nor the task is opened.
                                    if (paintingTaskList.getView() != null && paintingTaskList.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                        LifecycleOwner viewLifecycleOwner = paintingTaskList.getViewLifecycleOwner();
                                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                        LoadingView loadingView = paintingTaskList.loadingView;
                                        if (loadingView != null) {
                                            // The remote ad wait ("UnlockPic_AdLoad", seconds)
                                            // narrows to int; values above Integer.MAX_VALUE wrap.
                                            int count = (int) RemoteConfigManager.getInstance().getUnlockPicAdLoad();
                                            // The flow gets both ad loaders, the loading view and
                                            // the wait value; TaskEvent(18, fragment, task) is
                                            // passed as its last argument.
                                            new AdFlowManager(appCompatActivity, viewLifecycleOwner, adSpaceConfig, paintingTaskList.adLoaderSecondary, loadingView, count, null, new TaskEvent(18, paintingTaskList, paintingTaskBrief)).start();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    paintingTaskList.openPaintingTask(paintingTaskBrief);
                }
            }
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            String id = paintingTaskBrief.getId();
            // Any status label other than "in progress" is reported as "achieved" in the "from"
            // value.
            AnalyticsLogger.logEvent(BundleKt.bundleOf(new kotlin.Pair("cardName", id), new kotlin.Pair("from", paintingTaskList.getStatusLabel().equals("in progress") ? "inprogress" : "achieved")), "MyWorks_RecommendList_onClick");
        } else {
            // Detail dialog branch: MyWorks_onClick is logged only while the label is "in
            // progress".
            showTaskDetail(paintingTaskBrief);
            if (paintingTaskList.getStatusLabel().equals("in progress")) {
                String id3 = paintingTaskBrief.getId();
                AnalyticsLogger.logEvent(BundleKt.bundleOf(new kotlin.Pair("cardName", id3)), "MyWorks_onClick");
            }
        }
        // Runs after both branches, so any tap outside the "achieved" list also logs Image_onClick
        // with the raw label.
        if (!paintingTaskList.getStatusLabel().equals("achieved")) {
            Bundle bundle = new Bundle();
            bundle.putString("from", paintingTaskList.getStatusLabel());
            AnalyticsLogger.logEvent(bundle, "Image_onClick");
        }
    }

    @Override
    public final void onColorSelected(int i, PaintingTaskBrief paintingTaskBrief) {
        boolean enabled = BuildFlags.enabled;
        showTaskDetail(paintingTaskBrief);
        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
        String id = paintingTaskBrief.getId();
        AnalyticsLogger.logEvent(BundleKt.bundleOf(new kotlin.Pair("cardName", id)), "MyWorks_onClick");
        PaintingTaskListFragment2 paintingTaskList = this.fragment;
        if (!paintingTaskList.getStatusLabel().equals("achieved")) {
            Bundle bundle = new Bundle();
            bundle.putString("from", paintingTaskList.getStatusLabel());
            AnalyticsLogger.logEvent(bundle, "Image_onClick");
        }
    }

    @Override
    public final void onPointPicked(PaintingTaskBrief paintingTaskBrief, Point point) {
        TaskItemHandler.handlePointPicked(paintingTaskBrief, point);
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean z) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        if (this.fragment.model != null) {
            PaintingTaskManager paintingTaskManager = StatsHolder.lruCache;
            PaintingTaskManager.refreshAll();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public final void onZoom(float f, float f2) {
        FragmentActivity activity = this.fragment.getActivity();
        PaintingTaskListActivity paintingTaskListActivity = null;
        if (activity instanceof PaintingTaskListActivity) {
            paintingTaskListActivity = (PaintingTaskListActivity) activity;
        }
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.playCollectAnimation(f, f2);
        }
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRedo() {
    }

    @Override
    public final void onUndo() {
    }

    /**
     * The call is logged before the null check, so a null intent is logged but neither inspected
     * nor started; otherwise detectAdClick sees the intent before the fragment starts it.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            fragment.startActivity(intent);
        }
    }
}
