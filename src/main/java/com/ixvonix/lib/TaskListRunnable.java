package com.ixvonix.lib;

/** Kind 1: a page's second try at an empty list, a second after the first (its list is refreshed). */
public final class TaskListRunnable implements Runnable {
    public final PaintingTaskListFragment page;
    public final int kind;

    public TaskListRunnable(PaintingTaskListFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (page.isAdded()) {
            page.refreshList(false);
        }
    }
}
