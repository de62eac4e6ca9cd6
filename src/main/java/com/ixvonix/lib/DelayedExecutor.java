/*
 * execute passes the runnable to the subclass's schedule with TimeUnit.NANOSECONDS as the unit.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public abstract class DelayedExecutor implements DisposableHandle {

    public void execute(ScheduledRunnable runnable) {
        schedule(runnable, TimeUnit.NANOSECONDS);
    }

    public abstract DisposableHandle schedule(Runnable runnable, TimeUnit unit);
}
