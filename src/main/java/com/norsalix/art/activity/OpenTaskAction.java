package com.norsalix.art.activity;

import com.ixvonix.lib.AdCallback;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Opens the given task in its activity once the "continue" ad closes.
 */
public final class OpenTaskAction extends AdCallback {
    public final ModuleEventDetailActivity activity;
    public final PaintingTaskBrief task;

    public OpenTaskAction(ModuleEventDetailActivity activity, PaintingTaskBrief task) {
        super();
        this.activity = activity;
        this.task = task;
    }

    /**
     * Goes through openTask, so a task already in processing is still skipped.
     */
    @Override
    public final void onAdClosed() {
        activity.openTask(task);
    }
}
