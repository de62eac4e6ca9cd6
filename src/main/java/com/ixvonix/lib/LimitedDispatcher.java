package com.ixvonix.lib;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

/**
 * Runs the tasks dispatched to it on dispatcher, at most parallelism of them at a time, in the
 * order they came. Each running worker takes queued tasks one after another until none is left.
 */
public final class LimitedDispatcher extends Failure {
    public final Failure dispatcher;
    private final int parallelism;
    private final String name;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int runningWorkers;

    public LimitedDispatcher(Failure dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public void dispatchCore(CoroutineContext context, Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        // A worker (TaskRunnable2 kind 6) runs the tasks one after another, yielding after 16.
        Runnable first = nextTask();
        if (first != null) {
            dispatcher.dispatch(this, new TaskRunnable2(6, first, this));
        }
    }

    /** The next queued task for a worker; null when none is left, and the worker stops. */
    public Runnable nextTask() {
        synchronized (queue) {
            Runnable task = queue.poll();
            if (task == null) {
                runningWorkers--;
            }
            return task;
        }
    }

    @Override
    public String toString() {
        return name != null ? name : dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
