/*
 * Runnable that re-posts itself on the scheduler's handler every delayMillis and runs the action
 * each time, so once posted it keeps repeating until it is removed from that handler.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RepeatingTask implements Runnable {
    public final RepeatingScheduler scheduler;

    public final long delayMillis;

    public final Lambda action;

    /**
     * The action must be a Kotlin Lambda instance, because the constructor casts it to Lambda.
     */
    public RepeatingTask(RepeatingScheduler scheduler, long delayMillis, Function0 action) {
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
        this.action = (Lambda) action;
    }

    @Override
    public final void run() {
        // Schedules the next run before invoking the action.
        this.scheduler.handler.postDelayed(this, this.delayMillis);
        ((Function0) this.action).invoke();
    }
}
