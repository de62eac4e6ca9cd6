/*
 * Delayed task that runs a wrapped Runnable when executed, and appends that runnable to the base
 * description in toString.
 */
package com.ixvonix.lib;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable runnable;

    public DelayedRunnable(long j, Runnable runnable) {
        super(j, null);
        this.runnable = runnable;
    }

    @Override // com.ixvonix.lib.DelayedTask
    public final void execute() {
        this.runnable.run();
    }

    @Override // com.ixvonix.lib.DelayedTask
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
