package com.norsalix.art.activity;

import com.norsalix.art.model.PaintingTask;

/**
 * The UI end of the finish screen's replay (posted from its timer thread): 0 the replay was
 * stopped before its end, 1 every section was drawn. Either way the preview goes back to the
 * finished picture; at the end the timer is also let go.
 */
public final class PreviewTimerUiAction implements Runnable {
    public final int kind;
    public final TaskFinishedActivity activity;

    public PreviewTimerUiAction(int kind, TaskFinishedActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PaintingTask task = activity.getTask();
        if (task != null) {
            activity.showPreviewImage(PaintingTask.Companion.getFinishedImagePath(activity, task.getId()));
        }
        if (kind == 1) {
            activity.stopPreviewTimer();
        }
    }
}
