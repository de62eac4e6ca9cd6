package com.ixvonix.lib;

/**
 * Runnable that keeps re-posting itself on the scheduler's handler every delayMillis until removed
 * from that handler.
 */
public final class RepeatingTask implements Runnable {
    public final RepeatingScheduler scheduler;

    public final long delayMillis;

    public final LambdaBase action;

    public RepeatingTask(RepeatingScheduler scheduler, long delayMillis, NoArgFunction action) {
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
        this.action = (LambdaBase) action;
    }

    @Override
    public final void run() {
        // Schedules the next run before invoking the action.
        this.scheduler.handler.postDelayed(this, this.delayMillis);
        ((NoArgFunction) this.action).invoke();
    }
}
