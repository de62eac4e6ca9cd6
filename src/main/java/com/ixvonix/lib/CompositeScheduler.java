/*
 * Wraps a ScheduledWorker so that every task sent through it is tracked in a task group and can be
 * cancelled together. Delayed tasks go to scheduledTasks and executed tasks go to executeTasks,
 * and both groups sit inside allTasks, which dispose tears down. Once the volatile disposed flag
 * is set, schedule returns a no-op handle and execute drops the task.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public final class CompositeScheduler extends DelayedExecutor {
    public volatile boolean disposed;

    public final ScheduledWorker worker;

    public final TaskGroup executeTasks;

    public final TaskGroup scheduledTasks;

    public final TaskGroup allTasks;

    public CompositeScheduler(ScheduledWorker worker) {
        this.worker = worker;
        this.executeTasks = new TaskGroup(1);
        this.scheduledTasks = new TaskGroup(0);
        TaskGroup allGroup = new TaskGroup(1);
        this.allTasks = allGroup;
        allGroup.add(this.executeTasks);
        allGroup.add(this.scheduledTasks);
    }

    @Override // com.ixvonix.lib.DelayedExecutor
    public final DisposableHandle schedule(Runnable runnable, TimeUnit timeUnit) {
        if (this.disposed) {
            // Callers get a handle back even after disposal, so they need not check for null.
            return NoOpHandle.INSTANCE;
        }
        return this.worker.scheduleActual(runnable, timeUnit, this.scheduledTasks);
    }

    @Override // com.ixvonix.lib.DelayedExecutor
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override // com.ixvonix.lib.DelayedExecutor
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        // Only allTasks is disposed here, and it holds both of the other groups, which were added
        // in the constructor.
        this.allTasks.dispose();
    }

    @Override // com.ixvonix.lib.DelayedExecutor
    public final void execute(ScheduledTask task) {
        if (this.disposed) {
            return;
        }
        // No handle is returned, so the caller cannot cancel one executed task by handle; the task
        // is tracked in executeTasks instead.
        this.worker.scheduleActual(task, TimeUnit.MILLISECONDS, this.executeTasks);
    }
}
