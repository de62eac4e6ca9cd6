package com.ixvonix.lib;

/**
 * What a push window opens: the picture's task id, from the library page that showed the window.
 */
public final class PushTarget {
    public final LibraryFragment fragment;
    public final String taskId;

    public PushTarget(LibraryFragment fragment, String taskId) {
        this.fragment = fragment;
        this.taskId = taskId;
    }
}
