package com.ixvonix.lib;

/**
 * A runnable that runs the one it wraps: a distinct object for the same task, so that a queue can
 * find and remove this submission. kind tells the wrappers apart in their toString.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
