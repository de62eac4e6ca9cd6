/*
 * Handles the painting task list's item callbacks for one PaintingTaskListFragment, reading that
 * fragment's activity, model, view models, adapters and analytics keys. onHintUsed carries the
 * main flow. A Done task shows a detail dialog, and a priced task opens if it is unlocked or
 * processing; otherwise a toast says there are not enough diamonds. A free task may pass an ad
 * gate, which records the view and shows a reward dialog or an ad, before openTask hands it to the
 * fragment. Other callbacks show a preview dialog, clear or refresh tasks, lock the list in busy
 * mode, and start purchase or unlock-ad flows.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.room.RoomLambdaTrackingLiveData;

import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.TaskPreviewDialog;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Job;

public final class TaskClickPresenter implements TaskItemCallbacks {

    /**
     * Callbacks read the fragment's state through this reference; several of its properties
     * (model, adapters, view models) must be set before the callbacks that use them, or an
     * uninitialized-property exception is thrown.
     */
    public final PaintingTaskListFragment fragment;

    /**
     * Its value is requested in both UGC branches of onHintUsed, right before the activity check
     * that throws.
     */
    public final kotlin.Lazy ugcLazy;

    public final kotlin.Lazy normalLazy;

    public TaskClickPresenter(PaintingTaskListFragment paintingTaskListFragment) {
        this.fragment = paintingTaskListFragment;
        this.ugcLazy = LazyFactory.create(new LazyFactory(20));
        LazyFactory.create(new LazyFactory(21));
        this.normalLazy = LazyFactory.create(new LazyFactory(22));
    }

    /**
     * Returns false for every id; the activity lookup has no bearing on the result.
     */
    public final boolean canOpenTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.fragment.getActivity();
        return false;
    }

    /**
     * Throws whenever the fragment has an activity that reports a fragment manager; with no
     * activity attached, it returns and does nothing.
     */
    public final void handleUnsupported(PaintingTaskBrief paintingTaskBrief) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null && activity.getSupportFragmentManager() != null) {
            throw new RuntimeException("Should not be here");
        }
    }

    /**
     * Shows the preview dialog in the parent fragment manager, passing a collect callback and
     * whether the last task key equals "collect"; from the collect list, fromCollect is true. When
     * no parent manager exists, no dialog opens, and busy mode is left directly through
     * onTouchViews(false, null, null).
     */
    @Override
    public final void onPaintingFinished(int[] location, PaintingTaskBrief paintingTaskBrief, int position, boolean collected, Bitmap bitmap, boolean animated) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "item");
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        Fragment parentFragment = paintingTaskListFragment.getParentFragment();
        FragmentManager fragmentManager = paintingTaskListFragment.getMParentFM();
        if (fragmentManager != null) {
            CollectCallback collectCallback = new CollectCallback(parentFragment, this, paintingTaskListFragment);
            boolean fromCollect = Intrinsics.areEqual(paintingTaskListFragment.getLastTaskKey(), "collect");
            TaskPreviewDialog.showPreview(location, paintingTaskBrief, position, collected, bitmap, animated, paintingTaskListFragment.getAdapterEventListener(), collectCallback, fragmentManager, fromCollect);
        }
        if (paintingTaskListFragment.getMParentFM() == null) {
            onTouchViews(false, null, null);
        }
    }

    @Override
    public final void onUndo() {
    }

    /**
     * The activity must be an AppCompatActivity and the model must be set; an UnlockTaskObserver
     * then watches the task's row from the file DAO. The rest is analytics, cut short whenever the
     * category key is null.
     */
    @Override
    public final void onColorSelected(int position, PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity == null) {
            return;
        }
        // Only initialization is checked; an unset model throws before any observer is attached.
        if (paintingTaskListFragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String id = paintingTaskBrief.getId();
        Intrinsics.checkNotNullParameter(id, "id");
        RoomLambdaTrackingLiveData paintingTaskLiveData = DaoProvider.get().getFileDao().getTaskLiveData(id);
        System.currentTimeMillis();
        // Observing with the activity as lifecycle owner ties the observer to that activity, so it
        // is removed when the activity is destroyed.
        paintingTaskLiveData.observe(appCompatActivity, new UnlockTaskObserver(paintingTaskLiveData, appCompatActivity, paintingTaskBrief, this, this.fragment, 0));
        if (paintingTaskBrief.getBundle().getBoolean("my_work_guess", false)) {
            AnalyticsLogger analyticsHub = AnalyticsHub.analytics;
            AnalyticsHub.logEvent(BundleKt.bundleOf(new kotlin.Pair("cardName", paintingTaskBrief.getId()), new kotlin.Pair("from", "collect")),
                    "MyWorks_RecommendList_onClick");
        }
        int subScript = paintingTaskBrief.getSubScript();
        // Maps the subscript to a tag: -1 gives "new", 0 gives "empty", 3 gives "special", and any
        // other value gives its decimal text; for example, 5 gives "5".
        String tag = subScript != -1
                ? subScript != 0 ? subScript != 3 ? String.valueOf(paintingTaskBrief.getSubScript()) : "special" : "empty" : "new";
        AnalyticsLogger analyticsHub = AnalyticsHub.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("from", paintingTaskListFragment.getLastTaskKey());
        AnalyticsHub.logEvent(bundle, "Image_onClick");
        Bundle categoryBundle = new Bundle();
        String categoryName = paintingTaskListFragment.getTaskCategoryKey();
        // A null category key returns here, after Image_onClick, so the gallery, push, order and
        // token events are all skipped.
        if (categoryName == null) {
            return;
        }
        categoryBundle.putString("category", categoryName);
        categoryBundle.putString("cardName", paintingTaskBrief.getId());
        categoryBundle.putString("tag", tag);
        AnalyticsHub.logEvent(categoryBundle, "Gallery_Image_onClick");
        AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
        if (LibraryTaskListFragment.fromPush) {
            Bundle pushBundle = new Bundle();
            pushBundle.putString("push_id", LibraryTaskListFragment.pushId);
            String categoryName2 = paintingTaskListFragment.getTaskCategoryKey();
            // A null key on this second read also skips the order and token events.
            if (categoryName2 == null) {
                return;
            }
            pushBundle.putString("category", categoryName2);
            AnalyticsHub.logEvent(pushBundle, "Push_GalleryImage_onClick");
        }
        // Positions below six log a one-based order label: position 0 gives "order1" and position
        // 5 gives "order6".
        if (position < 6) {
            boolean debug = BuildFlags.debug;
            Bundle orderBundle = new Bundle();
            orderBundle.putString("imageOrder", "order" + (position + 1));
            AnalyticsHub.logEvent(orderBundle, "NewCategory_FirstPageImages_onClick");
        }
        TokenTracker tokenTracker = TokenTracker.INSTANCE;
        TokenTracker.track(TokenEvent.TokenLibraryTaskClick);
    }

    /**
     * Throws if the model was never set; otherwise asks it to clear finished tasks.
     */
    @Override
    public final void onReset() {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        PaintingTaskListModel paintingTaskListModel = paintingTaskListFragment.model;
        if (paintingTaskListModel != null) {
            paintingTaskListModel.clearFinished();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    /**
     * Forwards the offsets only when the host is a PaintingTaskListActivity; under any other
     * activity the call does nothing.
     */
    @Override
    public final void onZoom(float dx, float dy) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        PaintingTaskListActivity paintingTaskListActivity = activity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) activity : null;
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.playCollectAnimation(dx, dy);
        }
    }

    /**
     * Decides what a task press does, in this order. A Done task shows its detail dialog. A task
     * with a diamond price opens if its id is in pendingItems or it is processing, and otherwise
     * shows the insufficient-diamond toast. Any other task takes the free-task path below. Every
     * path that neither throws nor returns at the start falls through to the click analytics at
     * the end.
     */
    @Override
    public final void onHintUsed(int position, PaintingTaskBrief paintingTaskBrief) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        // With no activity, nothing happens and no analytics are logged.
        if (activity == null) {
            return;
        }
        boolean debug = BuildFlags.debug;
        handled:
        {
            if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                showTaskDetail(paintingTaskBrief, paintingTaskBrief.getId());
            } else if (paintingTaskBrief.getDiamondPrice() > 0) {
                // pendingItems holds UnlockTaskInfo entries, and a matching id counts as unlocked.
                // An empty collection skips the scan and goes straight to the not-unlocked
                // handling.
                Iterable unlockedTasks = (Iterable) paintingTaskListFragment.pendingItems;
                notUnlocked:
                {
                    if (!(unlockedTasks instanceof Collection) || !((Collection) unlockedTasks).isEmpty()) {
                        Iterator iterator = unlockedTasks.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notUnlocked;
                            }
                        } while (!Intrinsics.areEqual(((UnlockTaskInfo) iterator.next()).id, paintingTaskBrief.getId()));
                        // Reached only when the scan found the id; leaving through handled skips
                        // the price handling below.
                        openTask(this, paintingTaskBrief);
                        break handled;
                    }
                }
                if (paintingTaskBrief.getExecuteStatus() != ExecuteStatus.Processing) {
                    // When the fragment reports it needs an update, the adapter is refreshed
                    // before the toast; the adapter must be set or this throws.
                    if (paintingTaskListFragment.getNeedUpdate()) {
                        PaintingTaskListAdapter paintingTaskAdapter = paintingTaskListFragment.getMPaintingTaskAdapter();
                        if (paintingTaskAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                            throw null;
                        }
                        paintingTaskAdapter.notifyDataSetChanged();
                    }
                    paintingTaskBrief.getDiamondPrice();
                    // Only initialization is checked; an unset diamond view model throws before
                    // the toast is shown.
                    if (paintingTaskListFragment.diamondViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
                        throw null;
                    }
                    int toastGravity = ToastUtils.defaultStyle;
                    ToastCompat.makeText(activity, StringResources.diamond_insufficient, Toast.LENGTH_LONG).show();
                } else {
                    openTask(this, paintingTaskBrief);
                }
            } else {
                // Free-task path: the same id scan as for priced tasks; a match skips the ad gate
                // and continues after the adGate block.
                Iterable unlockedTasks = (Iterable) paintingTaskListFragment.pendingItems;
                boolean isCollection = unlockedTasks instanceof Collection;
                kotlin.Lazy normalLoader = this.normalLazy;
                kotlin.Lazy ugcLoader = this.ugcLazy;
                adGate:
                {
                    notUnlocked:
                    {
                        if (!isCollection || !((Collection) unlockedTasks).isEmpty()) {
                            Iterator iterator = unlockedTasks.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notUnlocked;
                                }
                            } while (!Intrinsics.areEqual(((UnlockTaskInfo) iterator.next()).id, paintingTaskBrief.getId()));
                            break adGate;
                        }
                    }
                    AppConfigHolder.instance.getClass();
                    // With ad unlocks enabled, every branch inside ends in break handled or a
                    // throw. The code after adGate therefore runs only for unlocked tasks, or when
                    // this flag is off.
                    if (AdConfig2.enabled) {
                        canOpenTask(paintingTaskBrief.getId());
                        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing) {
                            FragmentActivity fragmentActivity = paintingTaskListFragment.getActivity();
                            if (fragmentActivity == null) {
                                break handled;
                            }
                            // A task list key matching "Offline" by this check skips the ad steps
                            // and opens the task directly.
                            if (!JsonParseUtils.startsWith(paintingTaskListFragment.getTaskListKey(), "Offline", false)) {
                                // The feature flag name depends on the task: animated tasks use
                                // "ad_unlock_anim", tasks from the "ugc upload" list use
                                // "ad_unlock_ugc", and all others use "ad_special_card".
                                if (FeatureFlags.isEnabled(fragmentActivity,
                                        paintingTaskBrief.isAnimTask() ? "ad_unlock_anim"
                                        : Intrinsics.areEqual(paintingTaskListFragment.getLastTaskKey(), "ugc upload") ? "ad_unlock_ugc" : "ad_special_card", true)) {
                                    boolean isTestMode = RewardLoadingDialogFragment.isTestMode;
                                    // The direct ad path needs isConnected to be false, the banner
                                    // helper loaded and no ad ticket held. The task view is
                                    // recorded first in both ad paths.
                                    if (!RewardDialogs.isConnected(fragmentActivity) && paintingTaskListFragment.getAdBannerHelper().isLoaded()) {
                                        AdTicketViewModel temp = paintingTaskListFragment.getMAdTicketViewModel();
                                        if (temp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                            throw null;
                                        }
                                        if (!temp.hasTicket()) {
                                            recordTaskView(paintingTaskBrief.getId());
                                            showAdThenOpen(paintingTaskBrief, false);
                                            break handled;
                                        }
                                    }
                                    // Otherwise a reward loading dialog is shown, with an
                                    // ItemViewHolder as its ad controller; the controller is given
                                    // the task, fragment, activity and fragment manager.
                                    recordTaskView(paintingTaskBrief.getId());
                                    FragmentManager temp2 = fragmentActivity.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(temp2, "getSupportFragmentManager(...)");
                                    RewardLoadingDialogFragment dialog = RewardDialogs.newRewardDialog("unlock_pics");
                                    dialog.adController = new ItemViewHolder(this, paintingTaskBrief, this.fragment, fragmentActivity, temp2, 26);
                                    dialog.show(temp2, "watch_ad_to_unlock");
                                    break handled;
                                }
                            }
                            openTask(this, paintingTaskBrief);
                            break handled;
                        }
                        // While the fragment has an activity, this UGC branch throws. That activity
                        // was already checked at the top of onTaskClick.
                        if (paintingTaskBrief.isUgc()) {
                            ugcLoader.getValue();
                            FragmentActivity activity2 = paintingTaskListFragment.getActivity();
                            if (activity2 != null && activity2.getSupportFragmentManager() != null) {
                                throw new RuntimeException("Should not be here");
                            }
                            break handled;
                        }
                        // The normal loader's unlock step is the image click's: the task's stored
                        // state decides between opening it and its unlock.
                        onColorSelected(position, paintingTaskBrief);
                        break handled;
                    }
                }
                // Reached for unlocked tasks and whenever ad unlocks are disabled. Processing
                // tasks open, and UGC tasks force the lazy and then throw if an activity is
                // attached.
                if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing) {
                    openTask(this, paintingTaskBrief);
                } else if (paintingTaskBrief.isUgc()) {
                    ugcLoader.getValue();
                    FragmentActivity activity3 = paintingTaskListFragment.getActivity();
                    if (activity3 != null && activity3.getSupportFragmentManager() != null) {
                        throw new RuntimeException("Should not be here");
                    }
                } else {
                    // The plain open logic: an unlocked free task opens.
                    openTask(this, paintingTaskBrief);
                }
            }
        }
        // Same tag mapping and events as in onColorSelected, minus the push and position events; a
        // null category key stops before the gallery and token events.
        int subScript = paintingTaskBrief.getSubScript();
        String tag = subScript != -1
                ? subScript != 0 ? subScript != 3 ? String.valueOf(paintingTaskBrief.getSubScript()) : "special" : "empty" : "new";
        AnalyticsLogger analyticsHub = AnalyticsHub.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("from", paintingTaskListFragment.getLastTaskKey());
        AnalyticsHub.logEvent(bundle, "Image_onClick");
        Bundle categoryBundle = new Bundle();
        String categoryName = paintingTaskListFragment.getTaskCategoryKey();
        if (categoryName == null) {
            return;
        }
        categoryBundle.putString("category", categoryName);
        categoryBundle.putString("cardName", paintingTaskBrief.getId());
        categoryBundle.putString("tag", tag);
        AnalyticsHub.logEvent(categoryBundle, "Gallery_Image_onClick");
        AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
        TokenTracker tokenTracker = TokenTracker.INSTANCE;
        TokenTracker.track(TokenEvent.TokenLibraryTaskClick);
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    /**
     * Throws if the model is unset, then calls PaintingTaskManager.refreshAll whatever the value
     * of unlocked. For an unlocked task, it asks the model to update the task under the fragment's
     * task list key, or the model's own key when the fragment has none. The UGC flag is true only
     * when the last task key is "ugc upload".
     */
    @Override
    public final void onBriefChanged(PaintingTaskBrief task, boolean unlocked) {
        Intrinsics.checkNotNullParameter(task, "task");
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        if (paintingTaskListFragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        PaintingTaskManager paintingTaskProvider = StatsHolder.lruCache;
        PaintingTaskManager.refreshAll();
        if (unlocked) {
            String taskListKey = paintingTaskListFragment.getTaskListKey();
            if (taskListKey == null) {
                PaintingTaskListModel model = paintingTaskListFragment.model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                String id = task.getId();
                boolean isUgcUpload = Intrinsics.areEqual(paintingTaskListFragment.getLastTaskKey(), "ugc upload");
                model.updateTask(id, model.taskListKey, isUgcUpload);
            } else {
                PaintingTaskListModel model = paintingTaskListFragment.model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                model.updateTask(task.getId(), taskListKey, Intrinsics.areEqual(paintingTaskListFragment.getLastTaskKey(), "ugc upload"));
            }
        }
    }

    @Override
    public final void onStart() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        boolean debug = BuildFlags.debug;
    }

    /**
     * Records the view under the model's task list key, not the fragment's getTaskListKey;
     * onHintUsed calls it before either ad unlock path. Throws if the model is unset.
     */
    public final void recordTaskView(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        PaintingTaskListModel model = this.fragment.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        PaintingTaskManager paintingTaskProvider = StatsHolder.lruCache;
        PaintingTaskManager.recordTaskView(model.taskListKey, taskId);
    }

    /**
     * Adds the task id to the string set stored under "prefTaskIdSetShownEnterAd", writes the set
     * back, then records a shared-preference event. Nothing happens without an activity or when
     * shown is false, and a repeated id leaves the set unchanged.
     */
    public final void rememberEnterAdShown(PaintingTaskBrief paintingTaskBrief, boolean shown) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        if (activity == null || !shown) {
            return;
        }
        HashSet shownTaskIds = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
        shownTaskIds.add(paintingTaskBrief.getId());
        Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownTaskIds);
        EventTracker2.record(activity, "type_shared_preference");
    }

    /**
     * Locks the list and header while busy. Leaving busy mode also cancels the fragment's three
     * collector jobs (from, new count, new-count tip) and resets the collect dialog.
     */
    @Override
    public final void onTouchViews(boolean enter, View paintingIconView, View clickView) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        View headerView = paintingTaskListFragment.headerView;
        if (headerView != null) {
            headerView.setEnabled(!enter);
        }
        RecyclerView recyclerView = paintingTaskListFragment.getMRecyclerView();
        View view = paintingTaskListFragment.getMNotHighlightContainer();
        // Both containers must be set; a missing one throws after the header's enabled state has
        // already changed.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
            throw null;
        }
        ViewGroup view2 = paintingTaskListFragment.getMClickInfoContainer();
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        TaskPreviewDialog.bindViews(enter, paintingIconView, clickView, recyclerView, view, view2);
        // The fragment's pending callback, if any, receives the same enter flag on every call.
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback = paintingTaskListFragment.pendingRequest;
        if (callback != null) {
            callback.invoke(enter);
        }
        if (enter) {
            return;
        }
        Job job = paintingTaskListFragment.getJobFrom();
        if (job != null) {
            // cancel(null) cancels without a specific cause; each job is null-checked since any of
            // them may be absent.
            job.cancel(null);
        }
        Job job2 = paintingTaskListFragment.getJobNewCount();
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = paintingTaskListFragment.getJobShowNewCount();
        if (job3 != null) {
            job3.cancel(null);
        }
        // The jobs are cancelled before this check, so an unset dialog view model throws only
        // after that cleanup.
        CollectDialogViewModel collectDialogViewModel = paintingTaskListFragment.getMDialogViewModel();
        if (collectDialogViewModel != null) {
            collectDialogViewModel.setStartShowing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
            throw null;
        }
    }

    /**
     * Does nothing when the fragment is not added. When taskId is already in the processing set,
     * it reports a log line instead of opening. Otherwise the dialog is shown, non-cancelable, in
     * the child fragment manager under "task_detail_dialog".
     */
    public final void showTaskDetail(PaintingTaskBrief paintingTaskBrief, String taskId) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        if (!paintingTaskListFragment.isAdded()) {
            return;
        }
        if (paintingTaskListFragment.getMProcessingTaskId().contains(taskId)) {
            List list = PaintingTaskListFragment.adLocationUnlockKeys;
            Analytics.reportWithTag("Task ", taskId, " is in processing.", "KL0");
            return;
        }
        PaintingTaskDetailFragment taskDetailDialogFragment = PaintingTaskDetailFragment.newInstance(paintingTaskBrief, taskId);
        taskDetailDialogFragment.setCancelable(false);
        FragmentManager childFragmentManager = paintingTaskListFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        taskDetailDialogFragment.show(childFragmentManager, "task_detail_dialog");
    }

    @Override
    public final void onPointPicked(PaintingTaskBrief paintingTaskBrief, Point point) {
        TaskItemHandler.handlePointPicked(paintingTaskBrief, point);
    }

    /**
     * Picks the native helper when useNativeAd is true and the banner helper otherwise; onHintUsed
     * passes false. The loading view is made visible and a should-show-ad event is logged before
     * show. TaskUnlockCallback receives the ad unit, activity, fragment, presenter and task.
     */
    public final void showAdThenOpen(PaintingTaskBrief paintingTaskBrief, boolean useNativeAd) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        if (activity == null) {
            return;
        }
        AdSpaceConfig adUnit = useNativeAd ? paintingTaskListFragment.getNativeAdHelper() : paintingTaskListFragment.getAdBannerHelper();
        paintingTaskListFragment.setLoadingAdVisibility(true);
        Analytics.logAdEvent(AnalyticsHolder.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
        adUnit.show(activity, new TaskUnlockCallback(adUnit, activity, this.fragment, this, paintingTaskBrief, 3));
    }

    /**
     * Starts an AdFlowManager for a rewarded unlock. Animated tasks use the value of
     * AdUnitCatalog.lazySpace and others use the banner helper, with the native helper passed as
     * well. Returns early without an AppCompatActivity, without a view, or when the view lifecycle
     * is DESTROYED, since isAtLeast(INITIALIZED) is false only in that state.
     */
    public final void showUnlockAd(PaintingTaskBrief paintingTaskBrief, boolean isAnimation) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity == null) {
            return;
        }
        // Taken before the lifecycle checks, so AdFlowListener receives the time of the call
        // itself.
        long currentTimeMillis = System.currentTimeMillis();
        if (paintingTaskListFragment.getView() == null || !paintingTaskListFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            return;
        }
        String source = isAnimation ? "Animation" : "UnlockPic";
        boolean debug = BuildFlags.debug;
        LifecycleOwner viewLifecycleOwner = paintingTaskListFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        AdSpaceConfig adUnit = isAnimation ? (AdSpaceConfig) AdUnitCatalog.lazySpace.getValue() : paintingTaskListFragment.getAdBannerHelper();
        LoadingView loadingView = paintingTaskListFragment.mLoadingAdView;
        if (loadingView != null) {
            RemoteConfigManager appServices = RemoteConfigManager.getInstance();
            // The configured wait (remote "UnlockPic_AdLoad", seconds) is narrowed from a long to
            // an int with a plain cast.
            int unlockAdInterval = (int) appServices.getUnlockPicAdLoad();
            AdFlowListener adEventInfo = new AdFlowListener(currentTimeMillis, source);
            UnlockResultCallback unlockResultCallback = new UnlockResultCallback(isAnimation, this, paintingTaskBrief);
            Intrinsics.checkNotNullParameter(adUnit, "rewardedAdSpace");
            new AdFlowManager(appCompatActivity, viewLifecycleOwner, adUnit, paintingTaskListFragment.getNativeAdHelper(), loadingView, unlockAdInterval, adEventInfo, unlockResultCallback).start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingAdView");
            throw null;
        }
    }

    /**
     * Runs the purchase flow for the fixed "3.99usd_unlockhalloweenpics" in-app product. A short
     * toast replaces the flow when that id is a subscription SKU and a subscription is already
     * held, or an unlimited-hints SKU and hints are already unlimited. Otherwise the billing view
     * model launches the flow. Both isEmpty checks are on non-empty constants, so only a missing
     * activity stops it there.
     */
    @Override
    public final void onRedo() {
        Merchandise merchandise = MerchandiseCatalog.getMerchandise("3.99usd_unlockhalloweenpics");
        // Stops quietly when the product is unknown or is no paid item.
        if (merchandise == null || !merchandise.makePurchase) {
            return;
        }
        PurchaseInfo purchaseInfo = new PurchaseInfo("3.99usd_unlockhalloweenpics", "inapp", merchandise);
        List list = PaintingTaskListFragment.adLocationUnlockKeys;
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        paintingTaskListFragment.getClass();
        LogUtils.log("KL0", "notifySkuPurchased, purchase: " + purchaseInfo);
        FragmentActivity activity = paintingTaskListFragment.getActivity();
        if (activity != null && !TextUtils.isEmpty("3.99usd_unlockhalloweenpics") && !TextUtils.isEmpty("inapp")) {
            if (PictureQueries.getSubscriptionSkus().contains("3.99usd_unlockhalloweenpics")) {
                BillingViewModel billingViewModel = paintingTaskListFragment.mBillingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                if (billingViewModel.hasSubscription()) {
                    int toastGravity = ToastUtils.defaultStyle;
                    ToastCompat.makeText(activity, StringResources.toast_message_already_subscribe, 0).show();
                    return;
                }
            } else if (PictureQueries.isUnlimitedHintsSku("3.99usd_unlockhalloweenpics")) {
                BillingViewModel billingViewModel = paintingTaskListFragment.mBillingViewModel;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                if (billingViewModel.hasUnlimitedHints()) {
                    int toastGravity = ToastUtils.defaultStyle;
                    ToastCompat.makeText(activity, StringResources.toast_message_already_unlimited_hints, 0).show();
                    return;
                }
            }
            BillingViewModel billingViewModel = paintingTaskListFragment.mBillingViewModel;
            if (billingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
            BillingViewModel.launchBillingFlow(billingViewModel, activity, "3.99usd_unlockhalloweenpics", "inapp", null, 56);
        }
    }

    /**
     * Static entry used by the branches of onHintUsed: it checks that the task is non-null and
     * hands it to the fragment's openTaskDetail with a null second argument.
     */
    public static void openTask(TaskClickPresenter taskClickPresenter, PaintingTaskBrief paintingTaskBrief) {
        new Bundle();
        taskClickPresenter.getClass();
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        boolean debug = BuildFlags.debug;
        List list = PaintingTaskListFragment.adLocationUnlockKeys;
        taskClickPresenter.fragment.openTaskDetail(paintingTaskBrief, null);
    }
}
