/*
 * Wraps a Runnable posted to an Android Handler so that it can be cancelled. dispose() removes
 * pending posts of this wrapper before marking it disposed. run() passes any exception from the
 * task to RxPlugins.onError instead of letting it reach the handler's thread. The flag is volatile
 * so other threads see disposal.
 */
package com.ixvonix.lib;

import android.os.Handler;

public final class DisposableHandlerTask implements Runnable, DisposableResource {
    public final Handler handler;
    public final Runnable task;
    public volatile boolean disposed = false;

    public DisposableHandlerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            RxPlugins.onError(th);
        }
    }
}
