package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A My Works page's list scrolling: each scroll tells the pager's listener (its target is the
 * MyWorksFragment) to update its scroll-to-top button.
 */
public final class TaskListScrollListener extends RecyclerView.OnScrollListener {
    public final PaintingTaskListFragment2 page;

    public TaskListScrollListener(PaintingTaskListFragment2 page) {
        this.page = page;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ItemClickListener listener = page.taskListListener;
        if (listener != null) {
            ((MyWorksFragment) listener.getTarget()).updateScrollToTopButton(false);
        }
    }
}
