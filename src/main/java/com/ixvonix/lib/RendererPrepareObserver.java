/*
 * Receives the renderer from RendererPrepareAction and installs it on the finish screen, then
 * starts the task's replay there. A screen that is finishing or destroyed does not take the
 * renderer, and the renderer is released instead. Failures are only logged.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.model.PaintingTask;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Gives the prepared renderer to the finish screen and starts the replay; a screen already gone
 * gets nothing and the renderer is let go.
 */
public final class RendererPrepareObserver implements Observer<SectionRenderer> {
    public final TaskFinishedActivity activity;
    public final SectionRenderer renderer;
    public final PaintingTask task;

    public RendererPrepareObserver(TaskFinishedActivity activity, SectionRenderer renderer, PaintingTask task) {
        this.activity = activity;
        this.renderer = renderer;
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SectionRenderer prepared) {
        // By the time preparing ends off the main thread, the screen may already be closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Nothing else holds the renderer now, so it is released here.
            prepared.release();
            return;
        }
        // The renderer is handed over before the replay of task is started.
        activity.setSectionRenderer(prepared);
        activity.startPreviewAnimation(task);
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is released here, because RendererPrepareAction already released the renderer
        // before it signalled the error.
        LogUtils.error("RendererPrepareObserver", "renderer not prepared: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
