/*
 * Feeds LiveData observer updates into a PaintingTaskListFragment, with the int mode chosen at
 * construction deciding what each value means. Mode 0 takes a ResourceState of the task list, mode
 * 1 a set of processing task ids, mode 2 a list of items, and any other mode a Boolean
 * pending-refresh flag. Each branch writes fields on the owning fragment. Whenever a branch
 * reaches an adapter update, the fragment's adapter must already be assigned, or an
 * uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PaintingListObserver implements Observer {
    public final PaintingTaskListFragment owner;
    public final int mode;

    /**
     * The activity argument is not stored; this constructor always selects mode 2.
     */
    public PaintingListObserver(PaintingTaskListFragment owner, FragmentActivity activity) {
        this.mode = 2;
        this.owner = owner;
    }

    /**
     * i becomes the mode; values other than 0, 1 and 2 all take the Boolean branch.
     */
    public PaintingListObserver(PaintingTaskListFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        PaintingTaskListFragment paintingTaskListFragment = this.owner;
        switch (this.mode) {
            case 0: {
                ResourceState resourceState = (ResourceState) obj;
                List list = PaintingTaskListFragment.adLocationUnlockKeys;
                LoadState loadState = resourceState != null ? resourceState.loadState : null;
                String str = resourceState != null ? resourceState.message : null;
                PaintingTaskBriefList paintingTaskBriefList2;
                // Computed only for the debug log; a null state, missing data or missing display
                // list logs null.
                List displayList = (resourceState == null || (paintingTaskBriefList2 = (PaintingTaskBriefList) resourceState.data) == null)
                    ? null
                    : paintingTaskBriefList2.getDisplayList();
                Logger2.debug("KL0", "onChange, status: " + loadState + ", message: " + str + ", data: " + displayList);
                // A null state is logged, then returns without touching the fragment.
                if (resourceState != null) {
                    LoadState loadState2 = resourceState.loadState;
                    if (loadState2 == LoadState.LOADING) {
                        paintingTaskListFragment.showListView();
                    } else {
                        PaintingTaskBriefList paintingTaskBriefList;
                        List<PaintingTaskBrief> displayList2;
                        // Only a SUCCESS with a non-null display list refreshes the adapter; other
                        // non-loading states go straight to the needsModelRefresh update.
                        if (loadState2 == LoadState.SUCCESS && (paintingTaskBriefList = (PaintingTaskBriefList) resourceState.data) != null && (displayList2 = paintingTaskBriefList.getDisplayList()) != null) {
                            TaskListAdapter taskListAdapter = paintingTaskListFragment.adapter;
                            if (taskListAdapter != null) {
                                List list2 = displayList2;
                                ArrayList collection = new ArrayList<>();
                                // Drops every task whose taskType is 2; for example, task types
                                // [1, 2, 3] leave the adapter with the type 1 and type 3 tasks, in
                                // their original order.
                                for (Object obj2 : list2) {
                                    if (((PaintingTaskBrief) obj2).getTaskType() != 2) {
                                        collection.add(obj2);
                                    }
                                }
                                List list3 = collection;
                                taskListAdapter.setTasks(list3);
                                View recyclerView = paintingTaskListFragment.recyclerView;
                                if (recyclerView != null) {
                                    // The runnable waits on the view's message queue and runs
                                    // after this handler returns; it is skipped when the view is
                                    // not yet set.
                                    recyclerView.post(new ListRefreshRunnable(paintingTaskListFragment, 0));
                                }
                                paintingTaskListFragment.refreshList(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                                throw null;
                            }
                        }
                        // Set for every non-loading state, failures included, from the latest
                        // ResourceState.
                        paintingTaskListFragment.needsModelRefresh = resourceState.needsRefresh();
                    }
                    return;
                }
                return;
            }
            case 1: {
                Set set = (Set) obj;
                // Clearing first makes the fragment's set mirror the incoming one, so ids missing
                // from the new set drop out; a null set throws after the clear, leaving the set
                // empty.
                paintingTaskListFragment.processingTaskIds.clear();
                Set processingTaskIds = paintingTaskListFragment.processingTaskIds;
                Intrinsics.checkNotNull(set);
                processingTaskIds.addAll((Collection) set);
                return;
            }
            case 2: {
                List items = (List) obj;
                List adLocationUnlockKeys = PaintingTaskListFragment.adLocationUnlockKeys;
                Intrinsics.checkNotNull(items);
                // The list is stored on the fragment before it is handed to the adapter.
                paintingTaskListFragment.pendingItems = items;
                TaskListAdapter taskListAdapter2 = paintingTaskListFragment.adapter;
                if (taskListAdapter2 != null) {
                    taskListAdapter2.updateTasks(items);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
            }
            default: {
                Boolean need = (Boolean) obj;
                List adLocationUnlockKeys2 = PaintingTaskListFragment.adLocationUnlockKeys;
                Intrinsics.checkNotNull(need);
                // The flag is stored on the fragment and copied to the adapter;
                // notifyDataSetChanged then rebinds every row so the change shows.
                boolean hasPendingRefresh = paintingTaskListFragment.hasPendingRefresh = need;
                TaskListAdapter adapter = paintingTaskListFragment.adapter;
                if (adapter != null) {
                    adapter.hasPendingRefresh = hasPendingRefresh;
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
            }
        }
    }
}
