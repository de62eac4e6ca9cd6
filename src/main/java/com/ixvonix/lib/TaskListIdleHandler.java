package com.ixvonix.lib;

import android.app.Activity;
import android.os.MessageQueue;

/**
 * Runs once the main thread is idle after the library's view is built: the tabs are drawn with
 * the highlighted one and the scroll-to-top button takes its state.
 */
public final class TaskListIdleHandler implements MessageQueue.IdleHandler {
    public final Activity activity;
    public final LibraryTaskListFragment fragment;

    public TaskListIdleHandler(Activity activity, LibraryTaskListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public boolean queueIdle() {
        if (fragment.getView() != null) {
            fragment.updateTabHighlight(false);
            fragment.updateScrollToTopVisibility();
        }
        return false;
    }
}
