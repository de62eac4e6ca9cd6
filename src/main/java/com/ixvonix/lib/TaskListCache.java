package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** Task lists loaded from the server, kept by the key they were cached under for this run. */
public final class TaskListCache {
    public static final ConcurrentHashMap<String, Object> lists = new ConcurrentHashMap<>();

    private TaskListCache() {
    }
}
