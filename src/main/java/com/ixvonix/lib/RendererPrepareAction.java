/*
 * Prepares a finish screen's section renderer for an observable and emits it once, then completes.
 * When preparing fails, it releases the renderer and reports the failure.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Prepares the finish screen's section renderer off the main thread and hands it on. */
public final class RendererPrepareAction implements ObservableOnSubscribe<SectionRenderer> {
    public final TaskFinishedActivity activity;
    public final SectionRenderer renderer;

    public RendererPrepareAction(TaskFinishedActivity activity, SectionRenderer renderer) {
        this.activity = activity;
        this.renderer = renderer;
    }

    @Override
    public void subscribe(ObservableEmitter<SectionRenderer> emitter) {
        // onNext and then onComplete run only when prepare returns normally.
        try {
            renderer.prepare(activity);
            emitter.onNext(renderer);
            emitter.onComplete();
        } catch (Exception e) {
            // A renderer that failed to prepare is released here, because no subscriber will
            // receive it to release it.
            renderer.release();
            // The error goes only to a subscriber still listening.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
