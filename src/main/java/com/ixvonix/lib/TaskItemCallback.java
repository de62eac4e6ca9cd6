package com.ixvonix.lib;

/** The library fragment's item callback; it holds the fragment its pages report to. */
public final class TaskItemCallback {
    public final LibraryTaskListFragment fragment;

    public TaskItemCallback(LibraryTaskListFragment fragment) {
        this.fragment = fragment;
    }
}
