/*
 * Handles the result of a lookup of collected task ids for one page of tasks held by a
 * ModuleDetailActivity. On success it marks each task in the page as collected or not; on failure
 * it leaves the flags as they are. Either way it gives the page to the activity's adapter and
 * shows the task list. Both paths do nothing once the activity is destroyed, and all three fields
 * are only read after construction.
 */
package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Set;

/**
 * Applies collected ids to a page of tasks, then hands the page to the adapter: mode 0 (the module
 * screen's list) as its list (updateOriginList, which the daily module's adapter lays out by day),
 * any other mode as a paged list (submitList).
 */
public final class PagedListCallback implements ResultCallback {
    /**
     * Only 0 is tested; 1, -1 or any other value all take the default branch.
     */
    public final int mode;
    public final ModuleDetailActivity activity;
    public final PagedList list;

    public PagedListCallback(ModuleDetailActivity moduleDetailActivity, PagedList pagedList, int i) {
        this.mode = i;
        this.activity = moduleDetailActivity;
        this.list = pagedList;
    }

    @Override // com.ixvonix.lib.ResultCallback
    public final void onFailure(Throwable th) {
        // The error is neither logged nor rethrown. The page is still shown, carrying whatever
        // collect values its tasks already had.
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(th, "error");
                // isDestroyed keeps the callback from touching the adapter or views of an activity
                // that has already been torn down.
                if (!this.activity.isDestroyed()) {
                    TaskListAdapter taskListAdapter = this.activity.paintingTaskAdapter;
                    if (taskListAdapter != null) {
                        taskListAdapter.updateOriginList(this.list);
                        this.activity.showTaskList();
                        return;
                    }
                    // Reaching this point means the adapter was never set. throwUninitialized
                    // reports the field name, and the throw null after it ends the method in any
                    // case.
                    Checks.throwUninitialized("paintingTaskAdapter");
                    throw null;
                }
                return;
            default:
                Checks.checkNotNullParameter(th, "error");
                if (!this.activity.isDestroyed()) {
                    TaskListAdapter taskListAdapter2 = this.activity.paintingTaskAdapter;
                    if (taskListAdapter2 != null) {
                        taskListAdapter2.submitList(this.list);
                        this.activity.showTaskList();
                        return;
                    }
                    Checks.throwUninitialized("paintingTaskAdapter");
                    throw null;
                }
                return;
        }
    }

    @Override // com.ixvonix.lib.ResultCallback
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                Set set = (Set) obj;
                Checks.checkNotNullParameter(set, "result");
                if (!this.activity.isDestroyed()) {
                    // Tasks are updated in place, so the same PagedList object handed to the
                    // adapter already carries the new flags.
                    for (Object item : this.list) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) item;
                        // Every task is reset, not only the matches. If the result holds only task
                        // A's id, A gets collect 1 and task B gets 0, even if B was 1 before.
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                        } else {
                            paintingTaskBrief.setCollect(0);
                        }
                    }
                    TaskListAdapter taskListAdapter = this.activity.paintingTaskAdapter;
                    if (taskListAdapter != null) {
                        taskListAdapter.updateOriginList(this.list);
                        this.activity.showTaskList();
                        return;
                    }
                    Checks.throwUninitialized("paintingTaskAdapter");
                    throw null;
                }
                return;
            default:
                Set set2 = (Set) obj;
                Checks.checkNotNullParameter(set2, "result");
                if (!this.activity.isDestroyed()) {
                    // This is the same marking as in mode 0; only the adapter call at the end
                    // differs.
                    for (Object item2 : this.list) {
                        PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) item2;
                        if (set2.contains(paintingTaskBrief2.getId())) {
                            paintingTaskBrief2.setCollect(1);
                        } else {
                            paintingTaskBrief2.setCollect(0);
                        }
                    }
                    TaskListAdapter taskListAdapter2 = this.activity.paintingTaskAdapter;
                    if (taskListAdapter2 != null) {
                        taskListAdapter2.submitList(this.list);
                        this.activity.showTaskList();
                        return;
                    }
                    Checks.throwUninitialized("paintingTaskAdapter");
                    throw null;
                }
                return;
        }
    }
}
