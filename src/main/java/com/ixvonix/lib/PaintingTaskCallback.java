/*
 * Callback for a lookup tied to one ThemeDetailActivity and one PagedList of painting tasks; it
 * shows that list once the lookup ends, whichever way it ends. On success the result is a Set of
 * collected task ids, and each item's collect flag is set from it before the list goes to the
 * adapter. On failure the list is shown with its flags left as they are. mode chooses the scroll
 * follow-up: mode 0 posts a delayed runnable only when a pending scroll matches the remembered
 * task id, while any other mode always posts one through the task list view. Nothing runs once the
 * activity is destroyed.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.Set;

public final class PaintingTaskCallback implements ResultCallback {
    /**
     * 0 selects the delayed, id-checked scroll; every other value selects the one posted through
     * rvTaskList.
     */
    public final int mode;
    public final ThemeDetailActivity activity;
    public final PagedList pagedList;

    public PaintingTaskCallback(ThemeDetailActivity themeDetailActivity, PagedList pagedList, int mode) {
        this.mode = mode;
        this.activity = themeDetailActivity;
        this.pagedList = pagedList;
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                ThemeDetailActivity themeDetailActivity = this.activity;
                // A destroyed activity is left untouched, so the adapter and views are not updated
                // after teardown.
                if (!themeDetailActivity.isDestroyed()) {
                    TaskListAdapter adapter = themeDetailActivity.paintingTaskAdapter;
                    if (adapter == null) {
                        // The adapter is a late-initialized property; reading it before it is set
                        // throws instead of returning null.
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    PagedList pagedList = this.pagedList;
                    adapter.submitList(pagedList);
                    TaskListAdapter adapter2 = themeDetailActivity.paintingTaskAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    // The scroll is scheduled only when the adapter is waiting to scroll and the
                    // list's element matches lastTaskId. Clearing lastTaskId first keeps a later
                    // callback from scheduling it again.
                    if (adapter2.scrollPending) {
                        PaintingTaskBrief item = (PaintingTaskBrief) ListHelpers.elementOrNull(pagedList);
                        if (Intrinsics.areEqual(item != null ? item.getId() : null, themeDetailActivity.lastTaskId)) {
                            themeDetailActivity.lastTaskId = null;
                            // Runs ThemeDetailRunnable variant 1 on the main looper 20 ms later
                            // rather than inline.
                            new Handler(Looper.getMainLooper()).postDelayed(new ThemeDetailRunnable(themeDetailActivity, 1), 20);
                        }
                    }
                    themeDetailActivity.showTaskList();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                ThemeDetailActivity themeDetailActivity2 = this.activity;
                if (!themeDetailActivity2.isDestroyed()) {
                    TaskListAdapter adapter3 = themeDetailActivity2.paintingTaskAdapter;
                    if (adapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    // The list is submitted before the runnable is posted to rvTaskList, so the
                    // runnable runs after this callback returns, from the view's queue.
                    adapter3.submitList(this.pagedList);
                    View taskListView = themeDetailActivity2.rvTaskList;
                    if (taskListView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    taskListView.post(new ThemeDetailRunnable(themeDetailActivity2, 3));
                    themeDetailActivity2.showTaskList();
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                // The success result must be a non-null Set of task ids; a null result fails the
                // parameter check.
                Set set = (Set) result;
                Intrinsics.checkNotNullParameter(set, "result");
                ThemeDetailActivity themeDetailActivity = this.activity;
                if (!themeDetailActivity.isDestroyed()) {
                    PagedList pagedList = this.pagedList;
                    Iterator pagedListIterator = pagedList.iterator();
                    while (pagedListIterator.hasNext()) {
                        PaintingTaskBrief next = (PaintingTaskBrief) pagedListIterator.next();
                        int collect = 0;
                        // For ids {7} and items 5 then 7, collect becomes 0 then 1; items absent
                        // from the set are reset to 0, not left as they were.
                        if (set.contains(next.getId())) {
                            collect = 1;
                        }
                        next.setCollect(collect);
                    }

                    TaskListAdapter adapter = themeDetailActivity.paintingTaskAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    // Flags are set before submitting, so the adapter receives the updated items.
                    adapter.submitList(pagedList);
                    TaskListAdapter adapter2 = themeDetailActivity.paintingTaskAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                    if (adapter2.scrollPending) {
                        PaintingTaskBrief item = (PaintingTaskBrief) ListHelpers.elementOrNull(pagedList);
                        if (Intrinsics.areEqual(item != null ? item.getId() : null, themeDetailActivity.lastTaskId)) {
                            themeDetailActivity.lastTaskId = null;
                            // Same check as on failure, but this branch schedules
                            // ThemeDetailRunnable variant 0.
                            new Handler(Looper.getMainLooper()).postDelayed(new ThemeDetailRunnable(themeDetailActivity, 0), 20);
                        }
                    }
                    themeDetailActivity.showTaskList();
                }
                return;
            default:
                Set set2 = (Set) result;
                Intrinsics.checkNotNullParameter(set2, "result");
                ThemeDetailActivity themeDetailActivity2 = this.activity;
                if (!themeDetailActivity2.isDestroyed()) {

                    PagedList pagedList2 = this.pagedList;
                    Iterator pagedListIterator2 = pagedList2.iterator();
                    while (pagedListIterator2.hasNext()) {
                        PaintingTaskBrief next2 = (PaintingTaskBrief) pagedListIterator2.next();
                        int collect2 = 0;
                        // Same marking as mode 0: 1 for ids in the set, 0 otherwise.
                        if (set2.contains(next2.getId())) {
                            collect2 = 1;
                        }
                        next2.setCollect(collect2);
                    }

                    TaskListAdapter adapter3 = themeDetailActivity2.paintingTaskAdapter;
                    if (adapter3 != null) {
                        adapter3.submitList(pagedList2);
                        View taskListView = themeDetailActivity2.rvTaskList;
                        if (taskListView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                            throw null;
                        }
                        // Posts variant 2 on success, where failure posts variant 3.
                        taskListView.post(new ThemeDetailRunnable(themeDetailActivity2, 2));
                        themeDetailActivity2.showTaskList();
                    } else {
                        // Reached when the adapter was never initialized; the throw ends the
                        // callback before anything is shown.
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                }
                return;
        }
    }
}
