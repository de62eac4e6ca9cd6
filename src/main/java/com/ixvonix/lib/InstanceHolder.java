/*
 * Groups eight download collaborators into one value whose final fields are set once by the
 * constructor, so every user of a holder sees the same worker, database, provider, observer,
 * handler, counter, settings cache and queue processor for its whole life.
 */
package com.ixvonix.lib;

import android.os.Handler;

/** The shared download modules of one namespace (FetchModulesPool.holders). */
public final class InstanceHolder {
    public final WorkerHandler workerHandler;
    public final DatabaseManager databaseManager;
    public final DownloadInfoProvider infoProvider;
    public final DownloadObserver observer;
    public final Handler uiHandler;
    public final TaskCounter counter;
    public final SettingsCache coordinator;
    public final QueueProcessor processor;

    /**
     * No argument is checked for null; each is stored as given.
     */
    public InstanceHolder(WorkerHandler workerHandler, DatabaseManager databaseManager, DownloadInfoProvider infoProvider, DownloadObserver observer, Handler uiHandler, TaskCounter counter, SettingsCache coordinator, QueueProcessor processor) {
        this.workerHandler = workerHandler;
        this.databaseManager = databaseManager;
        this.infoProvider = infoProvider;
        this.observer = observer;
        this.uiHandler = uiHandler;
        this.counter = counter;
        this.coordinator = coordinator;
        this.processor = processor;
    }
}
