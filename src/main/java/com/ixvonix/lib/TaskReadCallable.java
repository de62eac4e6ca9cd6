package com.ixvonix.lib;

import com.norsalix.art.activity.NextTaskInfoSource;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.concurrent.Callable;

/**
 * A read of the finished task's records for the recommend-list finish screen. Kind 1: the key of
 * the module event whose task list holds the task (as TaskFinishedActivity's NextTaskInfoSource
 * reads it), or "" when none does.
 */
public final class TaskReadCallable implements Callable<Object> {
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public TaskReadCallable(int kind, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.kind = kind;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public Object call() {
        String eventId = NextTaskInfoSource.moduleEventOf(taskId);
        return eventId == null ? "" : eventId;
    }
}
