package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers that a painter's background work runs on: RxJava's I/O pool.
 */
public final class IoScheduler {
    /** Draws a section's decoded region off the main thread. */
    public static final Scheduler renderScheduler = Schedulers.io();
    /** Decodes the active group's regions ahead. */
    public static final Scheduler decodeScheduler = Schedulers.io();

    private IoScheduler() {
    }
}
