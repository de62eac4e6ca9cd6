package com.norsalix.art.activity;

import com.ixvonix.lib.DialogHelper;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Opens the given task in its activity.
 */
public final class OpenTaskAction extends DialogHelper.DialogCallback {
    public final ModuleEventDetailActivity activity;
    public final PaintingTaskBrief task;

    public OpenTaskAction(ModuleEventDetailActivity activity, PaintingTaskBrief task) {
        super();
        this.activity = activity;
        this.task = task;
    }

    /**
     * Confirming goes through openTask, so a task already in processing is still skipped.
     */
    @Override
    public final void onConfirm() {
        activity.openTask(task);
    }
}
