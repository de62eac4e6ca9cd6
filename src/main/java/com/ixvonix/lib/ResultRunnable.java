package com.ixvonix.lib;

import com.tonyodev.fetch2core.Func;

/**
 * Hands an enqueue result to a callback on the thread it is posted to: kind 9 gives the error
 * callback the result's error, kind 10 the success callback the enqueued request.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Func<Object> callback;
    public final EnqueueResult result;

    public ResultRunnable(int kind, Func<Object> callback, EnqueueResult result) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 9) {
            callback.call(result.error);
        } else {
            callback.call(result.request);
        }
    }
}
