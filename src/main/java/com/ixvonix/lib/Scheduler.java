/*
 * Runs work on an Android Handler. createWorker gives a HandlerWorker on the same handler.
 * scheduleWithUnit posts the runnable wrapped in a ScheduledRunnable and returns that wrapper as
 * the handle.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class Scheduler extends DelayedScheduler {
    public final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final DelayedExecutor createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public final DisposableHandle scheduleWithUnit(Runnable runnable, TimeUnit unit) {
        // A null unit is rejected before anything is posted.
        if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            Handler handler = this.handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
            // The message carries the wrapper as its callback, so it runs on the handler's thread.
            Message message = Message.obtain(handler, scheduled);
            // The delay is unit.toMillis(0), which is 0 for every unit, so the message runs on the
            // handler's next turn.
            handler.sendMessageDelayed(message, unit.toMillis(0L));
            return scheduled;
        }
    }
}
