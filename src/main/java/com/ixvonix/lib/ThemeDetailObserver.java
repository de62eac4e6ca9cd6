/*
 * One androidx Observer class serves five feeds of a ThemeDetailActivity, selected by caseIndex.
 * Case 0 takes a resource load state and switches the screen between loading, empty and list
 * views. Case 1 replaces the task list, case 2 replaces the set of processing task ids, and case 3
 * updates the loaded flag. Any other index triggers a task refresh. Each case writes straight into
 * the activity's fields, and cases 0, 1 and 3 throw unless paintingTaskAdapter has been set.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;

import java.util.List;
import java.util.Set;

public final class ThemeDetailObserver implements Observer {
    public final int caseIndex;
    public final ThemeDetailActivity activity;

    public ThemeDetailObserver(ThemeDetailActivity activity, int index) {
        caseIndex = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        ThemeDetailActivity activity = this.activity;
        switch (caseIndex) {
            case 0:{
                ResourceState2 resource = (ResourceState2) object;
                // The fields are read null-safely only for the log line; a null resource is logged
                // and then ignored.
                LoadState status = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                PagedList data = resource != null ? (PagedList) resource.data : null;
                Logger2.info("ThemeDetailActivity", "onChange, status: " + status + ", message: " + message + ", data: " + data);
                if (resource != null) {
                    if (resource.status == LoadState.LOADING) {
                        activity.showLoadingState();
                    } else {
                        // On success with non-null data, a callback holding the paged list is
                        // posted to FlagStore; the empty-or-list decision below still runs for
                        // every non-loading state, errors included.
                        if (resource.status == LoadState.SUCCESS) {
                            PagedList pagedList3 = (PagedList) resource.data;
                            if (pagedList3 != null) {
                                FlagStore flagStore = FlagStore.INSTANCE;
                                FlagStore.post(new PaintingTaskCallback(activity, pagedList3, 1));
                            }
                        }
                        // needsRefresh takes the resource's readiness whatever the outcome.
                        activity.needsRefresh = resource.isReady();
                        TaskListAdapter taskListAdapter = activity.paintingTaskAdapter;
                        if (taskListAdapter == null) {
                            Intrinsics.throwUninitialized("paintingTaskAdapter");
                            throw null;
                        } else if (taskListAdapter.getItemCount() == 0) {
                            activity.showEmptyState();
                            // isTaskLoaded limits the automatic refresh and its analytics event to
                            // the first empty result; later empty results only show the empty
                            // state.
                            if (!activity.isTaskLoaded) {
                                activity.refreshTasks();
                                activity.isTaskLoaded = true;
                                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                                analyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            activity.showTaskList();
                        }
                    }
                }
                return;
            }
            case 1:{
                List list = (List) object;
                Intrinsics.checkNotNull(list);
                // The activity and the adapter receive the same list reference.
                activity.taskList = list;
                TaskListAdapter taskListAdapter1 = activity.paintingTaskAdapter;
                if (taskListAdapter1 == null) {
                    Intrinsics.throwUninitialized("paintingTaskAdapter");
                    throw null;
                }
                taskListAdapter1.setTaskList(list);
                return;
            }
            case 2:{
                Set set = (Set) object;
                // Clearing comes before checkNotNull, so a null set empties processingTaskIds and
                // then throws.
                activity.processingTaskIds.clear();
                Intrinsics.checkNotNull(set);
                activity.processingTaskIds.addAll(set);
                return;
            }
            case 3:{
                Boolean bool = (Boolean) object;
                Intrinsics.checkNotNull(bool);
                activity.hasLoaded = bool.booleanValue();
                TaskListAdapter taskListAdapter2 = activity.paintingTaskAdapter;
                if (taskListAdapter2 == null) {
                    Intrinsics.throwUninitialized("paintingTaskAdapter");
                    throw null;
                }
                taskListAdapter2.hasLoaded = bool.booleanValue();
                // A full notifyDataSetChanged redraws every row, so all of them reflect the new
                // loaded flag.
                taskListAdapter2.notifyDataSetChanged();
                return;
            }
            default:{
                String message = (String) object;
                // The string itself is ignored; only the arrival of a value matters.
                activity.refreshTasks();
            }
        }
    }
}
