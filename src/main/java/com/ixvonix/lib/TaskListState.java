package com.ixvonix.lib;

/** Flags that the task list reads when it next starts: a pending refresh, the last task key, a lock on tab changes. */
public final class TaskListState {
    public static boolean needRefreshOnStart;
    public static String lastTaskKey;
    public static boolean isLocked;

    private TaskListState() {
    }
}
