package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/** A library page's list scrolling: when it settles, the adapter learns the visible range. */
public final class TaskListScrollListener extends RecyclerView.OnScrollListener {
    public final PaintingTaskListFragment page;

    public TaskListScrollListener(PaintingTaskListFragment page) {
        this.page = page;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            page.updateVisibleItems();
        }
    }
}
