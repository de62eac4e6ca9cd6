/*
 * Routes LiveData updates into a module detail activity, with mode choosing what the value is and
 * what changes: subscription state, a theme refresh, paged task loading, the unlocked task list,
 * or the set of task ids in progress. Each branch casts the value to the type its mode expects,
 * updates fields on the activity and then its views or the shared task adapter. The activity's
 * layouts and adapter must therefore be set up before the first change arrives.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ModuleDetailObserver implements Observer {
    public final ModuleDetailActivity activity;
    public final int mode;

    public ModuleDetailObserver(ModuleDetailActivity moduleDetailActivity, int i) {
        this.mode = i;
        this.activity = moduleDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ModuleDetailActivity activity = this.activity;
        // Modes 0 to 3 are fixed cases; any other value falls to the default branch, which treats
        // the value as a Set.
        switch (this.mode) {
            case 0: {
                Boolean subscribed = (Boolean) value;
                List adLocations = ModuleDetailActivity.unlockAdLocations;
                Intrinsics.checkNotNull(subscribed);
                activity.isSubscribed = subscribed.booleanValue();
                View clSubscribe = activity.subscribeBuyLayout;
                if (clSubscribe == null) {
                    // The helper throws, so the throw null after it never runs; the same pattern
                    // guards each late-set view and adapter below.
                    Intrinsics.throwUninitializedPropertyAccessException("clBuySubscribe");
                    throw null;
                }
                // Both purchase layouts are hidden (8 is View.GONE) whatever the new subscription
                // value is.
                clSubscribe.setVisibility(8);
                View clBuyNonSubscribe = activity.buyNonSubscribeLayout;
                if (clBuyNonSubscribe == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clBuyNonSubscribe");
                    throw null;
                }
                clBuyNonSubscribe.setVisibility(8);
                TaskListAdapter taskListAdapter = activity.paintingTaskAdapter;
                if (taskListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                taskListAdapter.subscribed = activity.isSubscribed;
                // A full rebind makes every visible row read the new flag.
                taskListAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                String text = (String) value;
                List adLocations = ModuleDetailActivity.unlockAdLocations;
                // The string value is not read; any change only triggers the theme update.
                activity.updateThemeMode();
                break;
            }
            case 2: {
                ResourceState2 state = (ResourceState2) value;
                List adLocations = ModuleDetailActivity.unlockAdLocations;
                LoadState status = state != null ? state.status : null;
                String message = state != null ? state.message : null;
                PagedList data = state != null ? (PagedList) state.data : null;
                Logger2.debug("ModuleDetailActivity", "onChange, status: " + status + ", message: " + message + ", data: " + data);
                // A null state is only logged; no view changes.
                if (state != null) {
                    LoadState currentStatus = state.status;
                    if (currentStatus == LoadState.LOADING) {
                        activity.showLoadingState();
                    } else {
                        PagedList pagedList;
                        // Only a successful state carrying data posts the list to the adapter
                        // callback and refreshes prices and the date label; every non-loading
                        // status, failures included, still runs the empty-state check below.
                        if (currentStatus == LoadState.SUCCESS && (pagedList = (PagedList) state.data) != null) {
                            FlagStore.INSTANCE.post(new PagedListCallback(activity, pagedList, 1));
                            activity.refreshPriceViews();
                            TextView dateView = activity.moduleDateView;
                            if (dateView != null) {
                                // Falls back to an empty label if formatting fails
                                String dateText = "";
                                try {
                                    // With Locale.US the pattern gives labels such as "Friday,
                                    // Mar. 7", whatever the device language.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM. d", Locale.US);
                                    String formatted = simpleDateFormat.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                                    dateText = formatted;
                                } catch (Exception e) {
                                }
                                dateView.setText(dateText);
                            }
                        }
                        activity.needsThemeRefresh = state.shouldRefresh();
                        TaskListAdapter adapter = activity.paintingTaskAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        // An empty adapter shows the empty state; the first time only, isDataReady
                        // gates one theme update and one analytics event, so later empty results
                        // do not repeat them.
                        if (adapter.getItemCount() == 0) {
                            activity.showEmptyState();
                            if (!activity.isDataReady) {
                                activity.updateThemeMode();
                                activity.isDataReady = true;
                                AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
                                AnalyticsLogger.logEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            activity.showTaskList();
                        }
                    }
                }
                break;
            }
            case 3: {
                List tasks = (List) value;
                List adLocations = ModuleDetailActivity.unlockAdLocations;
                Intrinsics.checkNotNull(tasks);
                // The activity keeps this list instance itself, and the adapter receives the same
                // reference.
                activity.unlockedTasks = tasks;
                activity.refreshPriceViews();
                TaskListAdapter adapter = activity.paintingTaskAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                adapter.updateUnlockedTasks(activity.unlockedTasks);
                break;
            }
            default: {
                Set set = (Set) value;
                // The set is emptied before the null check, so a null value leaves no ids behind
                // and then throws; a non-null set replaces the old contents completely.
                activity.processingTaskIds.clear();
                Set taskIds = activity.processingTaskIds;
                Intrinsics.checkNotNull(set);
                taskIds.addAll(set);
                break;
            }
        }
    }
}
