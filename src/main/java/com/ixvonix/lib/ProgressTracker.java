package com.ixvonix.lib;

import android.app.Application;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The painting being saved (AdRotator.subscribe): its task and id, its brief when known, and the
 * application whose files hold the executed bitmap and preview.
 */
public final class ProgressTracker {
    public final Application application;
    public final String taskId;
    public final PaintingTask task;
    public final PaintingTaskBrief brief;

    public ProgressTracker(Application application, String taskId, PaintingTask task, PaintingTaskBrief brief) {
        this.application = application;
        this.taskId = taskId;
        this.task = task;
        this.brief = brief;
    }
}
