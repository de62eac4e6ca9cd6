/*
 * Runs submitted tasks one after another on a delegate executor by queueing them and submitting a
 * single worker. In states 1 and 2, execute wraps and queues the task, sets state 2 and hands the
 * worker to the delegate. It moves to state 3 only if sequence still holds the value read
 * beforehand. In states 3 and 4 tasks are only queued. The queue doubles as the lock for state and
 * sequence.
 */
package com.ixvonix.lib;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {

    public static final Logger log = Logger.getLogger(SerialExecutor.class.getName());

    public final Executor executor;

    public long sequence = 0L;

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public final TaskRunnable2 worker = new TaskRunnable2(this);

    public int state = 1;

    public SerialExecutor(Executor executor) {
        this.executor = Preconditions.checkNotNull(executor);
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }

    @Override
    public final void execute(Runnable runnable) {
        RunnableWrapper task;
        long sequence;
        Preconditions.checkNotNull(runnable);
        synchronized (this.queue) {
            int i = this.state;
            // in states 3 and 4 the task is only queued
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            sequence = this.sequence;
            // Only tasks that start a hand-off are wrapped; tasks that are only queued stay raw.
            task = new RunnableWrapper(runnable, 1);
            this.queue.add(task);
            this.state = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int i2 = this.state;
                // Removing the just-added task undoes the enqueue. If it was already gone, a
                // RejectedExecutionException is swallowed; any other failure, or a rejection after
                // a successful removal, is rethrown.
                boolean removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.sequence == sequence && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
