package com.ixvonix.lib;

import android.os.Handler;

import java.util.UUID;

/**
 * A download client's modules: the configuration and the namespace's shared worker, database and
 * listener coordinator, with the request handler and queue processor built over them.
 */
public final class FetchModules {
    public final DownloadConfig config;
    public final WorkerHandler workerHandler;
    public final DatabaseManager databaseManager;
    public final Handler uiHandler;
    public final SettingsCache coordinator;
    public final FetchHandlerImpl requestHandler;
    public final QueueProcessor processor;

    public FetchModules(DownloadConfig config, WorkerHandler workerHandler, DatabaseManager databaseManager, DownloadInfoProvider infoProvider, DownloadObserver observer, Handler uiHandler, TaskCounter counter, SettingsCache coordinator) {
        this.config = config;
        this.workerHandler = workerHandler;
        this.databaseManager = databaseManager;
        this.uiHandler = uiHandler;
        this.coordinator = coordinator;
        // Each handler has its own listener id in the coordinator's registry.
        this.requestHandler = new FetchHandlerImpl(UUID.randomUUID().hashCode(), coordinator, config.logger, databaseManager, config.tempStorage);
        this.processor = new QueueProcessor(workerHandler, infoProvider, counter);
    }
}
