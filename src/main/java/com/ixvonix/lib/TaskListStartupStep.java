package com.ixvonix.lib;

/**
 * The library startup step that selects the highlighted tab once the pager is laid out (posted
 * on the pager), marking the view ready.
 */
public final class TaskListStartupStep implements Runnable {
    public final LibraryTaskListFragment fragment;

    public TaskListStartupStep(LibraryTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pager.post(new PagerActionRunnable(fragment, 1));
    }
}
