package com.ixvonix.lib;

/**
 * A trigger posted to run later (DelayRunnable kind 19): when the runnable comes up, its target
 * fires.
 */
public final class PendingTrigger {
    /** What fires when the pending trigger runs. */
    public interface Target {
        void fire();
    }

    public final Target target;

    public PendingTrigger(Target target) {
        this.target = target;
    }
}
