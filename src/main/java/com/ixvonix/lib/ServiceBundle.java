/*
 * Holds, as final fields, the executor, backend registry, listener registry, config store and task
 * scheduler that a scheduler service works with, plus a shared logger. It does no work of its own.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceBundle implements SchedulerService {
    /**
     * The logger is named after ServiceRuntime rather than this class, so its records appear under
     * that name.
     */
    public static final Logger logger = Logger.getLogger(ServiceRuntime.class.getName());
    public final Executor executor;
    public final ListenerRegistry listenerRegistry;
    public final TaskScheduler scheduler;
    public final ConfigStore config;
    public final BackendRegistry store;

    /**
     * Parameter order differs from field order, and the last argument, eventStore, is stored as
     * scheduler.
     */
    public ServiceBundle(Executor executor, BackendRegistry store, ListenerRegistry listenerRegistry, ConfigStore config, TaskScheduler eventStore){
        this.executor = executor;
        this.store = store;
        this.listenerRegistry = listenerRegistry;
        this.config = config;
        this.scheduler = eventStore;
    }
}
