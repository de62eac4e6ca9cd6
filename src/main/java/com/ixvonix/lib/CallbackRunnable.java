package com.ixvonix.lib;

import com.tonyodev.fetch2core.Func;

/**
 * A download client's answer to a callback, run on the thread it is posted to: kind 11 hands the
 * enqueue results to the result callback, kind 12 an error to the error callback, kind 28 tells
 * the error callback that an enqueue gave no result (ENQUEUE_NOT_SUCCESSFUL), kind 14 hands the
 * stored downloads a client query found to its Func (TaskSwitchCallable kind 11).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object value;

    public CallbackRunnable(Object callback, int kind) {
        this(kind, callback, DownloadErrorType.ENQUEUE_NOT_SUCCESSFUL);
    }

    public CallbackRunnable(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((Func<Object>) callback).call(value);
    }
}
