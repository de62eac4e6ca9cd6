package com.ixvonix.lib;

/**
 * The library fragment as the banner pager's and the reward dialog's listener: their clicks act
 * on it.
 */
public final class TaskListActionListener extends FragmentHolder {
    public final LibraryTaskListFragment host;

    public TaskListActionListener(LibraryTaskListFragment host) {
        super(host);
        this.host = host;
    }
}
