package com.ixvonix.lib;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;

import java.util.Collections;
import java.util.List;

/**
 * The app's download client (FetchDownloader.fetcher): each call is posted, under lock, to the
 * worker thread, where the request handler's downloads are read or changed (TaskSwitchCallable:
 * kind 11 hands every stored download to a callback on the UI handler, kind 13 removes a
 * listener); results go back on the UI handler.
 */
public final class DownloadClient {
    public final Object lock = new Object();
    public final DownloadConfig config;
    public final WorkerHandler workerHandler;
    public final Handler uiHandler;
    public final RequestHandler requestHandler;
    public final DownloadLogger logger;
    public final SettingsCache listenerCoordinator;
    public final DatabaseManager databaseManager;

    public DownloadClient(DownloadConfig config, WorkerHandler workerHandler, Handler uiHandler, RequestHandler requestHandler, DownloadLogger logger, SettingsCache listenerCoordinator, DatabaseManager databaseManager) {
        this.config = config;
        this.workerHandler = workerHandler;
        this.uiHandler = uiHandler;
        this.requestHandler = requestHandler;
        this.logger = logger;
        this.listenerCoordinator = listenerCoordinator;
        this.databaseManager = databaseManager;
    }

    /** Hands every stored download to func, on the UI handler. */
    public void submit(Func<? super List<Download>> func) {
        synchronized (lock) {
            workerHandler.post(new TaskSwitchCallable(11, this, func));
        }
    }

    /** Removes the download with this id and its file. */
    public void remove(int id) {
        synchronized (lock) {
            workerHandler.post((Runnable) () -> requestHandler.remove(Collections.singletonList(id)));
        }
    }

    public void removeListener(DownloadListener listener) {
        synchronized (lock) {
            workerHandler.post(new TaskSwitchCallable(13, this, listener));
        }
    }
}
