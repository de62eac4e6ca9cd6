/*
 * Serves as one LiveData observer for several screens. The mode set at construction picks the
 * branch of onChanged that handles each value, and owner, extra and payload hold that branch's
 * screen and inputs, cast to the types the branch expects. Mode 0 shows paged module-theme tasks
 * and can open one task by id. Mode 1 opens a news item's task or tab, and mode 2 decides how a
 * searched task is opened. Mode 3 stores a finished task's info and reports achievements, and any
 * other mode grants and shows theme rewards. Modes 1, 2 and 3 remove observers from their LiveData
 * when they run.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.room.RoomLambdaTrackingLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeRewardActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemAchievementInfo;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.ThemeReward;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ChangeObserver implements Observer {
    /**
     * Picks the onChanged branch: 0 to 3 match their cases, and any other value goes to the
     * theme-reward branch.
     */
    public final int mode;
    /**
     * The screen the branch works on, except in mode 3, where it is the LiveData to detach from.
     * Each branch casts it to its own type, so a mode paired with the wrong owner fails with
     * ClassCastException on the first value.
     */
    public final Object owner;
    /**
     * Per mode: a String passed to createTaskIntent in mode 0, the news MutableLiveData in mode 1,
     * the searched PaintingTaskBrief in mode 2, the finishing activity in mode 3 and an
     * AdTicketViewModel otherwise.
     */
    public final Object extra;
    /**
     * Per mode: an optional task id to open in mode 0, the news id in mode 1, the
     * RoomLambdaTrackingLiveData in mode 2, the task id for achievement reports in mode 3 and a
     * HintRewardViewModel otherwise.
     */
    public final Object payload;

    /**
     * Builds the mode-3 observer. The LiveData becomes owner so onChanged can remove the
     * activity's observers from it, and str becomes the task id used for achievement reports.
     */
    public ChangeObserver(LiveData liveData, TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str, LibraryTaskListViewModel libraryTaskListViewModel) {
        this.mode = 3;
        this.owner = liveData;
        this.extra = taskFinishedWithRecommendListActivity;
        this.payload = str;
    }

    /**
     * Used for the other modes. The caller must pass an owner, payload and extra whose runtime
     * types match the branch chosen by mode.
     */
    public ChangeObserver(HideNavigationBarActivity activity, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.mode) {
            case 0: {
                // A null response is allowed in this branch: it is only logged, and no view
                // changes.
                final ResourceState2 response = (ResourceState2) it;
                int i = ModuleThemeActivity.defaultValue;
                LoadState status = response != null ? response.status : null;
                String message = response != null ? response.message : null;
                PagedList data1 = response != null ? (PagedList) response.data : null;
                Logger2.log("ModuleThemeActivity", "onChange, status: " + status + ", message: " + message + ", data: " + data1);
                if (response != null) {
                    // While loading, the list is shown and the empty view hidden. The full-screen
                    // loading view appears only when loadRequested is false.
                    if (response.status == LoadState.LOADING) {
                        View view = ((ModuleThemeActivity) this.owner).taskList;
                        if (view == null) {
                            // Each view the branch needs is checked here; if one is unset, the
                            // branch ends in a thrown exception instead of going on.
                            dq0.h0("rvTaskList");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                        View emptyView = ((ModuleThemeActivity) this.owner).emptyView;
                        if (emptyView == null) {
                            dq0.h0("emptyView");
                            throw null;
                        }
                        emptyView.setVisibility(View.GONE);
                        if (!((ModuleThemeActivity) this.owner).loadRequested) {
                            View view2 = ((ModuleThemeActivity) this.owner).loadingView;
                            if (view2 == null) {
                                dq0.h0("loadingView");
                                throw null;
                            }
                            view2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (response.status == LoadState.SUCCESS) {
                            final PagedList<PaintingTaskBrief> pagedList = (PagedList) response.data;
                            if (pagedList != null) {
                                final ModuleThemeAdapter moduleThemeAdapter = ((ModuleThemeActivity) this.owner).themeListAdapter;
                                if (moduleThemeAdapter == null) {
                                    dq0.h0("moduleThemeListAdapter");
                                    throw null;
                                }
                                // Example: 5 items held and 6 delivered means a full refresh. Only
                                // equal, non-empty sizes reach the per-position diff.
                                if (pagedList.size() != moduleThemeAdapter.items.size() || pagedList.isEmpty()) {
                                    // Not same, or empty list, call notifyDataSetChanged
                                    moduleThemeAdapter.items.clear();
                                    moduleThemeAdapter.items.addAll(pagedList);
                                    moduleThemeAdapter.notifyDataSetChanged();
                                } else {
                                    // Same size, call notifyItemChanged with only changed items
                                    final ArrayList changedPositions = new ArrayList();
                                    int index = 0;
                                    final Iterator entryIter = pagedList.iterator();
                                    while (entryIter.hasNext()) {
                                        final Object o = entryIter.next();
                                        int indexChkOVf = index + 1;
                                        // index only goes negative if the int counter wraps past
                                        // Integer.MAX_VALUE, so this guards position overflow.
                                        if (index < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }

                                        PaintingTaskBrief be = (PaintingTaskBrief) o;
                                        // A different brief at this position marks it changed.
                                        // Equal briefs are still checked for a changed preview
                                        // file.
                                        if (!dq0.c(be, (moduleThemeAdapter.items.get(index)))) {
                                            changedPositions.add(index);
                                        } else {
                                            try {
                                                // A missing preview file counts as time 0, so a
                                                // preview that vanishes differs from any stored
                                                // nonzero time.
                                                long lastModified = 0L;
                                                PaintingTask.Companion itc = PaintingTask.Companion;
                                                String previewPath = itc.getPreviewPath(moduleThemeAdapter.context, be.getId());
                                                String validPath = FileUtils.exists(previewPath) ? previewPath : null;
                                                if (validPath != null) {
                                                    lastModified = new File(validPath).lastModified();
                                                }
                                                LinkedHashMap mapRef = moduleThemeAdapter.lastModifiedMap;
                                                final Long last = (Long) mapRef.get(be.getId());
                                                // A position with no stored time is also marked, so
                                                // the first diff for an id redraws even equal items
                                                // once and records their time. Example: stored 1000
                                                // and file now 2000 means the map becomes 2000 and
                                                // the position is added.
                                                if (last == null || last != lastModified) {
                                                    mapRef.put(be.getId(), lastModified);
                                                    changedPositions.add(index);
                                                }
                                            } catch (SecurityException ex) {
                                                // If the file check is refused, the item is redrawn
                                                // anyway.
                                                Logger2.log("hD0", "SecurityException " + ex.getMessage());
                                                changedPositions.add(index);
                                            }
                                        }
                                        index = indexChkOVf;
                                    }
                                    // Items are replaced before notifying, so each
                                    // notifyItemChanged binds from the new list. Positions go out
                                    // in ascending order.
                                    moduleThemeAdapter.items.clear();
                                    moduleThemeAdapter.items.addAll(pagedList);
                                    final Iterator changed = changedPositions.iterator();
                                    while (changed.hasNext()) {
                                        Object pos = changed.next();
                                        moduleThemeAdapter.notifyItemChanged(((Number) pos).intValue());
                                    }
                                }
                            }
                            // If payload holds a task id, the first brief in the delivered page
                            // with that id is opened; if none matches, nothing opens. This check
                            // runs on every SUCCESS value.
                            String id2 = (String) this.payload;
                            if (id2 != null) {
                                ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) this.owner;
                                PaintingTaskBrief taskItem = null;
                                if (pagedList != null) {
                                    Iterator detailItr = pagedList.iterator();
                                    while (true) {
                                        if (!detailItr.hasNext()) {
                                            taskItem = null;
                                            break;
                                        }

                                        taskItem = (PaintingTaskBrief) detailItr.next();
                                        if (dq0.c(taskItem.getId(), id2)) {
                                            break;
                                        }
                                    }
                                }
                                if (taskItem != null) {
                                    List unlock = ModuleDetailActivity.unlockAdLocations;
                                    // The module type comes from extra_module_type on the
                                    // launching intent, and is -1 when absent.
                                    Intent intent = SnackbarUtils.createTaskIntent(moduleThemeActivity, moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1), (String) this.extra, taskItem);
                                    startActivitySafely(moduleThemeActivity, intent);
                                }
                            }
                        }
                        ((ModuleThemeActivity) this.owner).pendingRefresh = response.isError();
                        // Reached for SUCCESS and every other non-loading status. pendingRefresh
                        // records whether this response was an error.
                        ModuleThemeAdapter adapter = ((ModuleThemeActivity) this.owner).themeListAdapter;
                        if (adapter == null) {
                            dq0.h0("moduleThemeListAdapter");
                            throw null;
                        }
                        // After a load finishes, the view state follows the adapter's item count,
                        // not the response status. An empty adapter shows the empty view with
                        // swipe-to-refresh enabled; a non-empty one shows the list with swipe
                        // disabled.
                        if (adapter.items.size() == 0) {
                            View recyclerView = ((ModuleThemeActivity) this.owner).taskList;
                            if (recyclerView == null) {
                                dq0.h0("rvTaskList");
                                throw null;
                            }
                            recyclerView.setVisibility(View.GONE);
                            View view4 = ((ModuleThemeActivity) this.owner).loadingView;
                            if (view4 == null) {
                                dq0.h0("loadingView");
                                throw null;
                            }
                            view4.setVisibility(View.GONE);
                            View view5 = ((ModuleThemeActivity) this.owner).emptyView;
                            if (view5 == null) {
                                dq0.h0("emptyView");
                                throw null;
                            }
                            view5.setVisibility(View.VISIBLE);
                            SwipeRefreshLayout swipeRefreshLayout = ((ModuleThemeActivity) this.owner).swipeLayout;
                            if (swipeRefreshLayout == null) {
                                dq0.h0("swipeLayout");
                                throw null;
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            SwipeRefreshLayout swipeRefreshLayout2 = ((ModuleThemeActivity) this.owner).swipeLayout;
                            if (swipeRefreshLayout2 == null) {
                                dq0.h0("swipeLayout");
                                throw null;
                            }
                            swipeRefreshLayout2.setEnabled(true);
                            ((ModuleThemeActivity) this.owner).loadRequested = false;
                            // hasLoaded lets this automatic reload happen at most once per
                            // activity instance. The first empty result calls loadTasks(false) and
                            // logs an event; later empty results only show the empty view.
                            if (!((ModuleThemeActivity) this.owner).hasLoaded) {
                                ModuleViewModel viewModel = ((ModuleThemeActivity) this.owner).viewModel;
                                if (viewModel == null) {
                                    dq0.h0("model");
                                    throw null;
                                }
                                viewModel.loadTasks(false);
                                ((ModuleThemeActivity) this.owner).hasLoaded = true;
                                AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            View recyclerView3 = ((ModuleThemeActivity) this.owner).taskList;
                            if (recyclerView3 == null) {
                                dq0.h0("rvTaskList");
                                throw null;
                            }
                            recyclerView3.setVisibility(View.VISIBLE);
                            View view6 = ((ModuleThemeActivity) this.owner).loadingView;
                            if (view6 == null) {
                                dq0.h0("loadingView");
                                throw null;
                            }
                            view6.setVisibility(View.GONE);
                            View emptyView4 = ((ModuleThemeActivity) this.owner).emptyView;
                            if (emptyView4 == null) {
                                dq0.h0("emptyView");
                                throw null;
                            }
                            emptyView4.setVisibility(View.GONE);
                            SwipeRefreshLayout swipeRefreshLayout3 = ((ModuleThemeActivity) this.owner).swipeLayout;
                            if (swipeRefreshLayout3 == null) {
                                dq0.h0("swipeLayout");
                                throw null;
                            }
                            swipeRefreshLayout3.setRefreshing(false);
                            SwipeRefreshLayout swipeRefreshLayout4 = ((ModuleThemeActivity) this.owner).swipeLayout;
                            if (swipeRefreshLayout4 == null) {
                                dq0.h0("swipeLayout");
                                throw null;
                            }
                            swipeRefreshLayout4.setEnabled(false);
                            ((ModuleThemeActivity) this.owner).loadRequested = false;
                        }
                    }
                }
                return;
            }
            case 1: {
                ResourceState2 response = (ResourceState2) it;
                dq0.j(response, "response");
                // Only a SUCCESS value searches for the news item. The detach at the end runs
                // after any other status too.
                if (response.status == LoadState.SUCCESS) {
                    List list = (List) response.data;
                    // A null list returns here before the detach, so the observer stays registered
                    // until a value with a list or a non-SUCCESS status arrives.
                    if (list == null) {
                        return;
                    }
                    PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.owner;
                    // An empty list opens nothing but still falls through to the detach.
                    if (!list.isEmpty()) {
                        paintingTaskListActivity.getClass();
                        String newsId = (String) this.payload;
                        Iterator it2 = list.iterator();
                        Object found;
                        while (true) {
                            if (!it2.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it2.next();
                            // Takes the first news entry whose id equals payload. If none matches,
                            // newsInfo is null and nothing opens.
                            if (dq0.c(((NewsInfo) found).getId(), newsId)) {
                                break;
                            }
                        }
                        NewsInfo newsInfo = (NewsInfo) found;
                        if (newsInfo != null) {
                            int type = newsInfo.getType();
                            // Type 1 news points to a painting task. Every other type switches to
                            // the news module tab, with the news id in the bundle under news_key.
                            if (type == 1) {
                                PaintingTaskBrief paintingTaskBrief = newsInfo.getPaintingTaskBrief();
                                if (paintingTaskBrief != null) {
                                    // A Done task shows the non-cancelable detail dialog unless
                                    // its id is in processingIds; in that case only a report is
                                    // sent.
                                    if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                                        String id = paintingTaskBrief.getId();
                                        Set<String> set = paintingTaskListActivity.processingIds;
                                        if (set.contains(id)) {
                                            Analytics.reportWithTag("Task ", id, " is in processing.", "PaintingTaskListActivity");
                                        } else {
                                            PaintingTaskDetailFragment brief = PaintingTaskDetailFragment.newInstance(null, id);
                                            brief.setCancelable(false);
                                            FragmentManager supportFragmentManager = paintingTaskListActivity.getSupportFragmentManager();
                                            dq0.i(supportFragmentManager, "getSupportFragmentManager(...)");
                                            brief.show(supportFragmentManager, "task_detail_dialog");
                                        }
                                    } else if (paintingTaskListActivity.processingIds.contains(paintingTaskBrief.getId())) {
                                        Logger2.log("PaintingTaskListActivity", "Task " + paintingTaskListActivity.getTaskId() + " is in processing.");
                                    } else if (paintingTaskBrief.isJigsaw()) {
                                        String id = paintingTaskBrief.getId();
                                        paintingTaskBrief.getJigsawIsLandscape();
                                        dq0.j(id, "id");
                                        throw new RuntimeException("Should not be here");
                                    } else {
                                        // A task that is neither Done, processing nor jigsaw
                                        // starts PaintingTaskActivity with from set to news_page.
                                        Intent createPaintingTaskIntent = PaintingTaskActivity.createIntent(paintingTaskListActivity, paintingTaskBrief, "module_detail");
                                        createPaintingTaskIntent.putExtra("from", "news_page");
                                        startActivitySafely(paintingTaskListActivity, createPaintingTaskIntent);
                                    }
                                }
                            } else {
                                Bundle createBundle = BundleFactory.create("news_key", newsId);
                                int ordinal = TabInfo.TAB_INFO_NEWS_MODULE.ordinal();
                                PaintingTaskListActivity.selectTab(paintingTaskListActivity, TabInfo.values()[ordinal], createBundle, true);
                            }
                        }
                    }
                }
                // Removes the observer the activity returns from the news LiveData held in extra.
                // Every value that gets here does this, whatever its status.
                PaintingTaskListActivity paintingTaskListActivity2 = (PaintingTaskListActivity) this.owner;
                MutableLiveData mutableLiveData = (MutableLiveData) this.extra;
                ChangeObserver changeObserver = paintingTaskListActivity2.getChangeObserver();
                if (changeObserver == null) {
                    dq0.h0("changeObserver");
                    throw null;
                }
                mutableLiveData.removeObserver(changeObserver);
                return;
            }
            case 2: {
                TaskInfo taskInfo = (TaskInfo) it;
                // Removes all observers this activity has on the task LiveData before acting, so
                // this branch handles one value. The rest is skipped when the activity is no
                // longer alive.
                RoomLambdaTrackingLiveData roomLambdaTrackingLiveData = (RoomLambdaTrackingLiveData) this.payload;
                SearchActivity searchActivity = (SearchActivity) this.owner;
                roomLambdaTrackingLiveData.removeObservers(searchActivity);
                if (Closer.isActivityAlive(searchActivity)) {
                    PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) this.extra;
                    // Done tasks take the same path as in mode 1: the detail dialog, or only a
                    // report while the id is processing.
                    if (paintingTaskBrief2.getExecuteStatus() == ExecuteStatus.Done) {
                        String id2 = paintingTaskBrief2.getId();
                        if (searchActivity.getProcessingTaskIds().contains(id2)) {
                            Analytics.reportWithTag("Task ", id2, " is in processing.", "SearchActivity");
                        } else {
                            PaintingTaskDetailFragment taskBrief = PaintingTaskDetailFragment.newInstance(null, id2);
                            taskBrief.setCancelable(false);
                            FragmentManager supportFragmentManager2 = searchActivity.getSupportFragmentManager();
                            dq0.i(supportFragmentManager2, "getSupportFragmentManager(...)");
                            taskBrief.show(supportFragmentManager2, "task_detail_dialog");
                        }
                    } else {
                        // Halloween tasks open at once for subscribers. For everyone else they go
                        // through the same price checks as other tasks.
                        if (paintingTaskBrief2.isCertainTask("Halloween")) {
                            BillingViewModel billingViewModel = searchActivity.billingViewModel;
                            if (billingViewModel == null) {
                                dq0.h0("mBillingViewModel");
                                throw null;
                            }
                            if (billingViewModel.isSubscribed()) {
                                searchActivity.openPaintingTask(paintingTaskBrief2);
                                return;
                            }
                        }
                        // Tasks priced 0 or less go through the ad gate below. Priced tasks go to
                        // the unlock check in the else branch.
                        if (paintingTaskBrief2.getDiamondPrice() <= 0) {
                            // When AdConfig2.enabled is false, free tasks open straight away.
                            if (!AdConfig2.enabled) {
                                searchActivity.openPaintingTask(paintingTaskBrief2);
                                return;
                            }
                            String id3 = paintingTaskBrief2.getId();
                            searchActivity.getClass();
                            dq0.j(id3, "taskId");
                            // A task with subscript 6 opens the promotion screen instead of the
                            // task.
                            if (paintingTaskBrief2.getSubScript() == 6) {
                                AppLogger appLogger = PaintingApplication.appHelper;
                                Intent pIntent = AdHelper.createPromotionIntent$default(searchActivity, false, "4.99usd_week", null, null, 112);
                                startActivitySafely(searchActivity, pIntent);
                                return;
                            }
                            AdSpaceConfig adSpaceConfig = searchActivity.getInterstitialAdHelper();
                            // If needToShowAd(true) returns false, no ad is due and the task opens
                            // directly.
                            if (!adSpaceConfig.frequency.needToShowAd(true)) {
                                searchActivity.openPaintingTask(paintingTaskBrief2);
                                return;
                            }
                            AdTicketViewModel adTicketViewModel = searchActivity.taskViewModel;
                            if (adTicketViewModel == null) {
                                dq0.h0("adTicketViewModel");
                                throw null;
                            }
                            // An available ad ticket stands in for the ad. A toast shows the
                            // ticket count, the task is marked, the frequency counter is updated,
                            // and the task opens.
                            if (adTicketViewModel.isTicketAvailable()) {
                                int i5 = StringResources.use_ad_ticket_toast;
                                AdTicketViewModel adTicketViewModel2 = searchActivity.taskViewModel;
                                if (adTicketViewModel2 == null) {
                                    dq0.h0("adTicketViewModel");
                                    throw null;
                                }
                                String string = searchActivity.getString(i5, adTicketViewModel2.ticketCounter.getValue());
                                dq0.i(string, "getString(...)");
                                SnackbarUtils.makeToast(searchActivity, string, 1, 0).show();
                                searchActivity.markTaskShownEnterAd(paintingTaskBrief2);
                                adSpaceConfig.updateShowFrequency();
                                searchActivity.openPaintingTask(paintingTaskBrief2);
                            } else {
                                String taskId = paintingTaskBrief2.getId();
                                dq0.j(taskId, "taskId");
                                AppViewModel appViewModel = searchActivity.model;
                                if (appViewModel == null) {
                                    dq0.h0("model");
                                    throw null;
                                }
                                DaoProvider.get().getFileDao().getTaskLiveData(taskId);
                                View view2 = searchActivity.loadingSpinner;
                                if (view2 == null) {
                                    dq0.h0("loadingAdView");
                                    throw null;
                                }
                                AppConfig appConfig = RemoteConfigManager.Companion.getContextHolder();
                                int timeoutMillis = (int) RemoteConfigManager.getInstance().getUnlockPicAdLoad();
                                // Without a ticket, an AdFlowManager starts with the loading
                                // spinner, a limit read from remote config and a DispatchedLambda
                                // holding the activity and brief.
                                new AdFlowManager(searchActivity, searchActivity, adSpaceConfig, searchActivity.getNativeAdHelper(), view2, timeoutMillis, null, new DispatchedLambda(5, searchActivity, paintingTaskBrief2)).start();
                            }
                        } else {
                            PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) this.extra;
                            Iterable selectedItems = (Iterable) searchActivity.getSelectedItems();
                            // A priced task opens if its id matches one of the activity's selected
                            // UnlockTaskInfo entries. The instanceof check skips iteration when
                            // the collection is empty.
                            if (!(selectedItems instanceof Collection) || !((Collection) selectedItems).isEmpty()) {
                                Iterator it3 = selectedItems.iterator();
                                while (it3.hasNext()) {
                                    if (dq0.c(((UnlockTaskInfo) it3.next()).id, paintingTaskBrief3.getId())) {
                                        searchActivity.openPaintingTask(paintingTaskBrief3);
                                        return;
                                    }
                                }
                            }
                            ((PaintingTaskBrief) this.extra).getDiamondPrice();
                            if (searchActivity.resultViewModel == null) {
                                dq0.h0("diamondViewModel");
                                throw null;
                            }
                            boolean debug = BuildFlags.DEBUG;
                            // Otherwise only a diamond-insufficient toast appears. The
                            // resultViewModel check above still requires that view model to be
                            // set.
                            SnackbarUtils.makeToastFromResId(searchActivity, StringResources.diamond_insufficient, 1).show();
                        }
                    }
                }
                return;
            }
            case 3: {
                // Removes every observer this activity has on the task LiveData, so the rest runs
                // for one value only.
                TaskInfo taskInfo = (TaskInfo) it;
                ((LiveData) this.owner).removeObservers((TaskFinishedWithRecommendListActivity) this.extra);
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.extra;
                // A null TaskInfo or key leaves pendingKey as an empty string. taskInfoReceived is
                // set either way.
                String taskListKey = taskInfo != null ? taskInfo.taskListKey : null;
                if (taskListKey == null) {
                    taskListKey = "";
                }
                taskFinishedWithRecommendListActivity.pendingKey = taskListKey;
                taskFinishedWithRecommendListActivity.taskInfoReceived = true;
                // Callbacks queued before the info arrived run now, once. They are then cleared so
                // they cannot run again.
                ResultProvider action = taskFinishedWithRecommendListActivity.pendingCallback;
                if (action != null) {
                    action.invoke();
                }
                taskFinishedWithRecommendListActivity.pendingCallback = null;
                LogTaskFinishedEventAction cb = taskFinishedWithRecommendListActivity.flowHelper;
                if (cb != null) {
                    cb.invoke();
                }
                taskFinishedWithRecommendListActivity.flowHelper = null;
                // pendingLevel becomes 17 for module tasks and 0 for UGC tasks. A task that is
                // neither keeps its current value, and module wins when both flags are 1.
                boolean z2 = taskInfo != null && taskInfo.module == 1;
                boolean z3 = taskInfo != null && taskInfo.ugc == 1;
                boolean debug = BuildFlags.DEBUG;
                if (z2) {
                    taskFinishedWithRecommendListActivity.pendingLevel = 17;
                } else if (z3) {
                    taskFinishedWithRecommendListActivity.pendingLevel = 0;
                }
                // Captured flag handed to the achievement callback
                kotlin.jvm.internal.Ref.BooleanRef h = new kotlin.jvm.internal.Ref.BooleanRef();
                // h starts true and is read by each notifyAchievement call below. The
                // DispatchingCallable given to notifyAchieve gets the same holder.
                h.element = true;
                String taskIdPending = (String) this.payload;
                // Achievement 18 is notified for the task whenever it exists, whatever
                // pendingLevel is.
                Achievement ach = AchievementTypes.getById(18);
                if (ach != null) {
                    ach.notifyAchieve(taskFinishedWithRecommendListActivity, taskIdPending, new AchievementCallback(taskFinishedWithRecommendListActivity), new DispatchingCallable(h, 23));
                }
                // A level of 0 reports one achievement per entry of the brief's list. Each key is
                // looked up by label, an unknown key gives id 0, and pendingLevel ends as the last
                // entry's id. Example: keys A (id 5) and B (unknown) report 5 then 0, leaving 0.
                if (taskFinishedWithRecommendListActivity.pendingLevel == 0) {
                    PaintingTaskBrief paintingTaskBrief4 = taskFinishedWithRecommendListActivity.taskBrief;
                    if (paintingTaskBrief4 != null) {
                        Iterable<ItemAchievementInfo> taskItm = paintingTaskBrief4.getAchievementList();
                        if (taskItm != null) {
                            for (Object taskitem : taskItm) {
                                ItemAchievementInfo ati = (ItemAchievementInfo) taskitem;
                                Achievement.Companion acs = Achievement.Companion;
                                String pck = ati.getAchievementKey();
                                Achievement ac = acs.getByAchievementLabel(pck != null ? pck : "");
                                int currId = (ac != null ? ac.getAchievementId() : 0);
                                taskFinishedWithRecommendListActivity.pendingLevel = currId;
                                taskFinishedWithRecommendListActivity.notifyAchievement(currId, taskIdPending, h.element);
                                PaintingTaskBrief taskDetailBrief = taskFinishedWithRecommendListActivity.taskBrief;
                                String detailBrief = taskDetailBrief != null ? taskDetailBrief.getId() : null;
                                String achKey = ati.getAchievementKey();
                                String achName = ati.getAchievementName();
                                StringBuilder sb = new StringBuilder();
                                sb.append("taskId=");
                                sb.append(detailBrief);
                                sb.append(" achievementKey=");
                                sb.append(achKey);
                                sb.append(" achievementName=");
                                sb.append(achName);
                                sb.append(" achievementId==");
                                sb.append(taskFinishedWithRecommendListActivity.pendingLevel);
                                String log = sb.toString();
                                Logger2.log("TaskFinishedWithRecommendListActivity", log);

                            }
                        }
                    }
                } else {
                    // A nonzero level, such as 17 for module tasks, is reported once with the task
                    // id.
                    int currLevel = taskFinishedWithRecommendListActivity.pendingLevel;
                    String taskIdRender = (String) this.payload;
                    taskFinishedWithRecommendListActivity.notifyAchievement(currLevel, taskIdRender, h.element);
                }
                return;
            }
            default: {
                ResourceState2 resourceState2 = (ResourceState2) it;
                // Only a SUCCESS response carries theme data. Anything else, including null, is
                // ignored.
                if (resourceState2 == null || resourceState2.status != LoadState.SUCCESS) {
                    return;
                }
                ThemeInfo themeInfo3 = (ThemeInfo) resourceState2.data;
                Theme theme = themeInfo3 != null ? themeInfo3.getTheme() : null;
                // If there is no theme, or the theme is already rewarded, the screen closes
                // without granting anything.
                if (theme == null || theme.isRewarded((ThemeRewardActivity) this.owner)) {
                    ((ThemeRewardActivity) this.owner).finish();
                    return;
                }
                HintRewardViewModel hintRewardViewModel = (HintRewardViewModel) this.payload;
                Boolean bool = (Boolean) hintRewardViewModel.rewardState.getValue();
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                AdTicketViewModel adTicketViewModel3 = (AdTicketViewModel) this.extra;
                Boolean bool2 = (Boolean) adTicketViewModel3.liveData.getValue();
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                // getRewardList gets the negated hint reward state and ad-ticket value, each false
                // when unset. It also gets whether the active card event collects items.
                List<ThemeReward> rewardList = theme.getRewardList(!booleanValue, !booleanValue2, activateEvent != null ? activateEvent.isEnableCollecting() : false);
                // Type 0 adds hints and type 1 adds ad tickets. Type 2 adds event items only when
                // an activate event exists, and other types grant nothing.
                for (ThemeReward themeReward : rewardList) {
                    int rewardType = themeReward.getRewardType();
                    if (rewardType != 0) {
                        if (rewardType != 1) {
                            if (rewardType == 2 && activateEvent != null) {
                                activateEvent.addItem(themeReward.getRewardCount());
                            }
                        } else {
                            adTicketViewModel3.addTickets(themeReward.getRewardCount());
                        }
                    } else {
                        hintRewardViewModel.addHints(themeReward.getRewardCount());
                    }
                }
                // Runs after every entry has been granted and before the UI is bound.
                theme.reward((ThemeRewardActivity) this.owner);
                // Only the first two rewards fill the two UI slots. getOrNull returns null for a
                // missing index, so a one-entry list leaves slot 2 unbound. Entries past the
                // second are granted but not shown.
                ThemeReward themeReward2 = (ThemeReward) kotlin.collections.CollectionsKt.getOrNull(rewardList, 0);
                if (themeReward2 != null) {
                    ThemeRewardActivity themeRewardActivity = (ThemeRewardActivity) this.owner;
                    AppCompatImageView appCompatImageView = themeRewardActivity.rewardIcon1;
                    if (appCompatImageView == null) {
                        dq0.h0("ivReward1");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView2 = themeRewardActivity.rewardItemIcon1;
                    if (appCompatImageView2 == null) {
                        dq0.h0("ivRewardItem1");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView = themeRewardActivity.rewardDescText1;
                    if (appCompatTextView == null) {
                        dq0.h0("tvDescription1");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView2 = themeRewardActivity.rewardCountText1;
                    if (appCompatTextView2 == null) {
                        dq0.h0("tvRewardCount1");
                        throw null;
                    }
                    themeRewardActivity.bindReward(themeReward2, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, activateEvent);
                }
                ThemeReward themeReward3 = (ThemeReward) kotlin.collections.CollectionsKt.getOrNull(rewardList, 1);
                if (themeReward3 != null) {
                    ThemeRewardActivity themeRewardActivity2 = (ThemeRewardActivity) this.owner;
                    AppCompatImageView appCompatImageView3 = themeRewardActivity2.rewardIcon2;
                    if (appCompatImageView3 == null) {
                        dq0.h0("ivReward2");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView4 = themeRewardActivity2.rewardItemIcon2;
                    if (appCompatImageView4 == null) {
                        dq0.h0("ivRewardItem2");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView3 = themeRewardActivity2.rewardDescText2;
                    if (appCompatTextView3 == null) {
                        dq0.h0("tvDescription2");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView4 = themeRewardActivity2.rewardCountText2;
                    if (appCompatTextView4 == null) {
                        dq0.h0("tvRewardCount2");
                        throw null;
                    }
                    themeRewardActivity2.bindReward(themeReward3, appCompatImageView3, appCompatImageView4, appCompatTextView3, appCompatTextView4, activateEvent);
                }
                return;
            }
        }
    }

    /**
     * Returns without starting anything when intent is null, after the log line. Otherwise the
     * intent goes to BrandSafetyUtils.detectAdClick before startActivity runs, and context must be
     * non-null.
     */
    public static void startActivitySafely(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
