package com.ixvonix.lib;

import android.os.Handler;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Work posted to a Handler: running it runs delegate (an error goes to RxJava's error handler,
 * so it doesn't take the handler's thread down); disposing it takes it off the handler's queue.
 */
public final class ScheduledRunnable implements Runnable, DisposableHandle {
    public final Handler handler;
    public final Runnable delegate;
    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
