/*
 * Relays one upstream signal (a bitmap value, an error or plain completion) to the downstream
 * callback by keeping it in a field and emitting it again from run() on the given scheduler. The
 * atomic reference holds the upstream handle first and then the scheduled task, so dispose() acts
 * on whichever is current. Downstream receives this object as its handle.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedBitmapObserver extends AtomicReference<DisposeHandle> implements SingleEmitterCallback, DisposeHandle, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;

    public final SingleEmitterCallback downstream;
    public final DelayScheduler scheduler;
    public Bitmap value;
    public Throwable error;

    public DelayedBitmapObserver(SingleEmitterCallback onCallback, DelayScheduler scheduler) {
        this.downstream = onCallback;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(DisposeHandle onSubscribe) {
        // Downstream hears of the subscription only when setOnce accepts the handle, and it gets
        // this object rather than the upstream handle, so its disposal goes through dispose()
        // below.
        if (DisposeRefs.setOnce(this, onSubscribe)) {
            downstream.onSubscribe(this);
        }

    }

    @Override
    public final boolean isDisposed() {
        return DisposeRefs.isDisposed((DisposeHandle) this.get());
    }

    @Override
    public final void dispose() {
        DisposeRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        DelayScheduler scheduler = this.scheduler;
        scheduler.getClass();
        DisposeHandle task = scheduler.schedule(this, TimeUnit.NANOSECONDS);
        // Replacing the stored handle with the task handle lets a later dispose() target the
        // pending delivery instead of the finished upstream.
        DisposeRefs.replace(this, task);
    }

    @Override
    public final void onError(Throwable throwable) {
        // The error is saved before scheduling so run() can read it on the scheduler's thread.
        this.error = throwable;
        DelayScheduler scheduler = this.scheduler;
        scheduler.getClass();
        DisposeHandle task = scheduler.schedule(this, TimeUnit.NANOSECONDS);
        DisposeRefs.replace(this, task);
    }

    @Override
    public final void onSuccess(Object result) {
        this.value = (Bitmap) result;
        DelayScheduler scheduler = this.scheduler;
        scheduler.getClass();
        DisposeHandle task = scheduler.schedule(this, TimeUnit.NANOSECONDS);
        DisposeRefs.replace(this, task);
    }

    @Override
    public final void run() {
        // Error wins over value; with neither set the upstream signal was completion. Each field
        // is cleared before delivery so no reference remains after emitting.
        Throwable error = this.error;
        if (error != null) {
            this.error = null;
            this.downstream.onError(error);
        } else {
            Bitmap value = this.value;
            if (value != null) {
                this.value = null;
                this.downstream.onSuccess(value);
            } else {
                this.downstream.onComplete();
            }
        }

    }
}
