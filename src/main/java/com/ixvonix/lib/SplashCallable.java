package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * Runs the work queued in PendingTasks, off the main thread; returns how many tasks ran. A task
 * that fails is reported and the rest still run.
 */
public final class SplashCallable implements Callable<Object> {
    public final Object target;
    public final int kind;

    public SplashCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        int count = 0;
        Runnable task;
        while ((task = PendingTasks.queue.poll()) != null) {
            try {
                task.run();
            } catch (RuntimeException e) {
                PaintingTaskManager.reportNonFatal(e);
            }
            count++;
        }
        return count;
    }
}
