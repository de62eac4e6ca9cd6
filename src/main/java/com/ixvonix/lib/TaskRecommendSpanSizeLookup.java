/*
 * Tells a grid how many columns each item spans on the task-finished screen, reading the
 * activity's finishType and recommendAdapter on every call. Full-width rows get spanCount; every
 * other position takes one column.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class TaskRecommendSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int spanCount;

    public TaskRecommendSpanSizeLookup(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int spanCount) {
        super();
        this.activity = taskFinishedWithRecommendListActivity;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        TaskFinishedRecommendAdapter taskFinishedRecommendAdapter;
        TaskListAdapter taskListAdapter;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        int finishType = taskFinishedWithRecommendListActivity.finishType;
        int fullSpan = this.spanCount;
        // finishType 1 has a single full-width header at position 0; any other type has two, at
        // positions 0 and 1, and also makes the adapter's last item full width.
        if (finishType == 1) {
            if (position == 0) {
                return fullSpan;
            }
            // Both adapter checks are skipped while recommendAdapter is null, so those positions
            // fall back to one column.
            taskListAdapter = taskFinishedWithRecommendListActivity.recommendAdapter;
            if (taskListAdapter != null && taskListAdapter.isFullSpan(position)) {
                return fullSpan;
            }
        } else {
            if (position == 0) {
                return fullSpan;
            }
            if (position == 1) {
                return fullSpan;
            }
            taskFinishedRecommendAdapter = taskFinishedWithRecommendListActivity.recommendAdapter;
            // Example: with 10 items, position 9 (10 - 1) spans all spanCount columns.
            if (taskFinishedRecommendAdapter != null && position == taskFinishedRecommendAdapter.getItemCount() - 1) {
                return fullSpan;
            }
            taskListAdapter = taskFinishedWithRecommendListActivity.recommendAdapter;
            if (taskListAdapter != null && taskListAdapter.isFullSpan(position)) {
                return fullSpan;
            }
        }
        return 1;
    }
}
