package com.ixvonix.lib;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives, on the main thread, the end of the splash's run of pending tasks: the queue may be
 * drained again by a later start. A failure is reported.
 */
public final class ResultCallbacks implements SingleObserver<Object> {
    public final int kind;

    public ResultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        PendingTasks.running = false;
    }

    @Override
    public void onError(Throwable e) {
        PendingTasks.running = false;
        PaintingTaskManager.reportNonFatal(e);
    }
}
