package com.ixvonix.lib;

import java.util.ArrayDeque;

/**
 * A thread's event loop for resumes that must not nest (kotlinx.coroutines' unconfined event loop):
 * while a resume runs inline the loop is active, and resumes arriving meanwhile are queued and run
 * one by one by processNextEvent.
 */
public abstract class LoopHandle {
    /** Uses of the loop; unconfined uses count in the high 32 bits. */
    private long useCount;
    /** Resumes waiting for the running loop; empty when nothing waits. */
    public final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public final boolean isLoopActive() {
        return useCount >= delta(true);
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public final void enqueue(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs the next queued task; false when none is left. */
    public final boolean processNextEvent() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
