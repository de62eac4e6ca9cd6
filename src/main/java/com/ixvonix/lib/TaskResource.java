package com.ixvonix.lib;

import android.app.Application;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task made ready ahead of its painting screen, kept in StatsHolder.pendingCache under its id
 * (the daily list makes one when a task is about to open); brief is null when the task manager
 * held none for the id.
 */
public final class TaskResource {
    public final Application application;
    public final String taskId;
    public final PaintingTaskBrief brief;

    public TaskResource(Application application, String taskId, PaintingTaskBrief brief) {
        this.application = application;
        this.taskId = taskId;
        this.brief = brief;
    }
}
