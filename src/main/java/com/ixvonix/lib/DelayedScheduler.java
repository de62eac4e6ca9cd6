/*
 * Base for schedulers that hand each runnable to a worker obtained from createWorker. schedule
 * uses nanoseconds as the default time unit.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public abstract class DelayedScheduler {
    public DisposableHandle schedule(Runnable runnable) {
        return scheduleWithUnit(runnable, TimeUnit.NANOSECONDS);
    }

    public abstract DelayedExecutor createWorker();

    public DisposableHandle scheduleWithUnit(Runnable runnable, TimeUnit timeUnit) {
        // A new worker is requested on every call, so separately scheduled tasks do not share a
        // worker through this method.
        DelayedExecutor worker = createWorker();
        return worker.schedule(runnable, timeUnit);
    }

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());
    }
}
