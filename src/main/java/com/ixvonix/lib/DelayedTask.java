/*
 * Base for a one-shot action posted to the main-thread handler. schedule arms it at most once
 * until cancel clears the scheduled flag, and cancel also removes the pending post. Subclasses
 * supply execute, and the posted runnable is a DelayRunnable bound to this task.
 */
package com.ixvonix.lib;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DelayedTask {
    public final ConsumerObserver callback;
    public final long delayMillis;
    public final DelayRunnable runnable;
    public final AtomicBoolean scheduled;

    public DelayedTask(long j, ConsumerObserver callback) {
        this.delayMillis = j;
        this.callback = callback;
        this.scheduled = new AtomicBoolean(false);
        this.runnable = new DelayRunnable(this, 0);
    }

    public final long getDelay() {
        long j = this.delayMillis;
        // A zero or negative delay falls back to 300 ms.
        return j > 0 ? j : 300;
    }

    public abstract void execute();

    public void schedule() {
        if (this.scheduled.get()) {
            return;
        }
        this.scheduled.set(true);
        HandlerHolder holder = MainHandlers.main;
        ((Handler) holder.handler).removeCallbacks(this.runnable);
        Handler handler = (Handler) holder.handler;
        // SharedServices.timer must be set before schedule is called, or this call throws.
        if (SharedServices.timer == null) {
            Checks.throwUninitialized("context");
            throw null;
        }
        // The delay is 1000 × 0.8 = 800 ms.
        handler.postDelayed(this.runnable, (long) (1000L * 0.8F));
    }

    public final void cancel() {
        if (!this.scheduled.get()) {
            return;
        }
        this.scheduled.set(false);
        ((Handler) MainHandlers.main.handler).removeCallbacks(this.runnable);
    }
}
