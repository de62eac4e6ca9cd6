package com.ixvonix.lib;

import java.util.concurrent.Executor;

/** Owns the executor that its scheduled tasks run on (TaskRunnable2 kind 8). */
public final class ScheduledTaskHost {
    public final Executor scheduler;

    public ScheduledTaskHost(Executor scheduler) {
        this.scheduler = scheduler;
    }
}
