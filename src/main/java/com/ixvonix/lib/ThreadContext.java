package com.ixvonix.lib;

/**
 * The stall monitor's setup (SharedServices.timer): which samplers a dispatch start schedules.
 */
public abstract class ThreadContext {
    /** Whether the watched looper is the main thread's; its stack sampler then runs. */
    public abstract boolean isMainThread();

    /** Whether the background sampler runs too. */
    public abstract boolean isBackground();
}
