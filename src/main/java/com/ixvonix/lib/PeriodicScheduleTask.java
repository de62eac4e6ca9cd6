/*
 * Schedules one repeating command on a held executor, wrapped in a ScheduledRunnable together with
 * the given observer; kind picks fixed-rate or fixed-delay timing.
 */
package com.ixvonix.lib;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduleTask implements Scheduler3 {
    public final long initialDelay;
    public final long period;
    public final Runnable command;
    public final TimeUnit unit;
    public final ScheduledExecutorHolder scheduler;
    public final int kind;

    public PeriodicScheduleTask(ScheduledExecutorHolder scheduler, Runnable command, long initialDelay, long period, TimeUnit unit, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ConsumerObserver moderator) {

        ScheduledExecutorHolder scheduler = this.scheduler;

        // Kind 0 uses fixed rate, spacing start times by period; any other kind uses fixed delay,
        // counting period from the end of each run, so with period 10 s and a 3 s run, starts
        // after the initial delay fall at 0, 10, 20 versus 0, 13, 26.
        switch (kind) {
            case 0:

                Runnable decoratedCommand = new ScheduledRunnable(scheduler, command, moderator, 0);
                return scheduler.executor.scheduleAtFixedRate(decoratedCommand, initialDelay, period, unit);
            default:

                Runnable decoratedCommand2 = new ScheduledRunnable(scheduler, command, moderator, 2);
                return scheduler.executor.scheduleWithFixedDelay(decoratedCommand2, initialDelay, period, unit);
        }
    }
}
