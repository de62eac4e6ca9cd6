package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the task lists' sources learnt about each list, by list key: the task type that the
 * server gave with its last page.
 */
public final class TaskListRegistry {
    public static final Map<String, Integer> taskTypes = new LinkedHashMap<>();

    private TaskListRegistry() {
    }
}
