package com.ixvonix.lib;

/**
 * Posted on the task detail dialog's preview once its task is loaded: kind 1 starts the preview of
 * the task (its painted sections played back).
 */
public final class PreviewStateUpdater implements Runnable {
    public final PaintingTaskDetailFragment fragment;
    public final int kind;

    public PreviewStateUpdater(PaintingTaskDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            PaintingTaskDetailFragment.startPreview(fragment, fragment.task);
        }
    }
}
