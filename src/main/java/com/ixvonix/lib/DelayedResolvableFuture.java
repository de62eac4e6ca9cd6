/*
 * Pairs a resolvable future with the ScheduledFuture that Scheduler3 returns for a
 * ConsumerObserver wrapping this future. Delay and ordering queries are answered by that scheduled
 * task, and once this future is done, by completion or cancellation, the scheduled task is
 * cancelled.
 */
package com.ixvonix.lib;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedResolvableFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelayedResolvableFuture(Scheduler3 scheduler) {
        // Scheduling happens inside the constructor, so the work is queued before the caller
        // receives the object.
        this.delegate = scheduler.schedule(new ConsumerObserver(this, 18));
    }

    @Override // androidx.concurrent.futures.AbstractResolvableFuture
    public final void afterDone() {
        // wasInterrupted forwards whether this future was cancelled with interruption, so the
        // scheduled task is interrupted only in that case.
        this.delegate.cancel(wasInterrupted());
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // obj must be a Delayed; the comparison uses the scheduled task's delay.
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    /** Completes the future with the scheduled work's result. */
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    /** Completes the future with the scheduled work's failure. */
    @Override
    public final boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
