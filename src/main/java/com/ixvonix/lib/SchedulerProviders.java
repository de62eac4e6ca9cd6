/*
 * Exposes three shared schedulers, each built once at class load by passing a SchedulerFactory of
 * a different kind through RxPlugins.wrap.
 */
package com.ixvonix.lib;

public abstract class SchedulerProviders {
    public static final DelayedScheduler firstProvider = RxPlugins.wrap(new SchedulerFactory(3));
    public static final DelayedScheduler secondProvider = RxPlugins.wrap(new SchedulerFactory(0));
    public static final DelayedScheduler thirdProvider = RxPlugins.wrap(new SchedulerFactory(1));

    static {
        int threads = SchedulerConfig.threads;
        RxPlugins.wrap(new SchedulerFactory(2));
    }
}
