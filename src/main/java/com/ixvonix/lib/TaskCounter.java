package com.ixvonix.lib;

/** The download namespace's coordinator of running downloads, built with its limit. */
public final class TaskCounter {
    public final int limit;

    public TaskCounter(int limit) {
        this.limit = limit;
    }
}
