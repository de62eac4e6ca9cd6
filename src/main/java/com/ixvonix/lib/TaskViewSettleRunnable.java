package com.ixvonix.lib;

import com.norsalix.art.view.PaintingTaskView;

/**
 * Runs once the painting view has come to rest after touches or a new task (PaintingTaskView
 * debounces it by 100 ms): brings the offset to the image's final position, builds the masks of
 * executed animation layers, and draws again.
 */
public final class TaskViewSettleRunnable implements Runnable {
    private final PaintingTaskView view;

    public TaskViewSettleRunnable(PaintingTaskView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new TaskViewEventListener(view).updateOffset();
        view.processExecutedAnimIndex();
        view.invalidate();
    }
}
