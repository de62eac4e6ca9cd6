package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * A worker of the Handler scheduler (RxAndroid's HandlerWorker): each task is posted to the handler
 * as a message tagged with this worker, so disposing the worker drops every task still pending.
 * A disposed worker runs nothing more.
 */
public final class HandlerWorker extends DelayedExecutor {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public DisposableHandle schedule(Runnable runnable, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
        if (disposed) {
            scheduled.disposed = true;
            return scheduled;
        }
        Message message = Message.obtain(handler, scheduled);
        message.obj = this;
        handler.sendMessageDelayed(message, unit.toMillis(0L));
        // Disposed while posting: the message is taken back.
        if (disposed) {
            scheduled.dispose();
        }
        return scheduled;
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
