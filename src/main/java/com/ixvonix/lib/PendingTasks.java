package com.ixvonix.lib;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Work queued for the next start: the splash drains the queue once on a background thread, with
 * running set while it does so.
 */
public final class PendingTasks {
    public static final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public static volatile boolean running;

    private PendingTasks() {
    }
}
