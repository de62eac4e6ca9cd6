package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The download handler of the client's namespace (DownloadClient.requestHandler), working on the
 * worker thread: its stored downloads, its listeners (held here and, weakly, by the listener
 * coordinator under this handler's id; TaskSwitchCallable adds and removes them), and the
 * temporary storage its downloader writes to.
 */
public final class FetchHandlerImpl implements RequestHandler {
    public final int id;
    public final Set<DownloadListener> listeners = new LinkedHashSet<>();
    public final SettingsCache listenerCoordinator;
    public final DownloadLogger logger;
    public final DatabaseManager store;
    public final TempStorage downloader;

    public FetchHandlerImpl(int id, SettingsCache listenerCoordinator, DownloadLogger logger, DatabaseManager store, TempStorage downloader) {
        this.id = id;
        this.listenerCoordinator = listenerCoordinator;
        this.logger = logger;
        this.store = store;
        this.downloader = downloader;
    }

    /** Deletes the stored downloads with these ids; each listener hears of each removal. */
    @Override
    public List<Download> remove(List<Integer> ids) {
        List<Download> removed = store.find(ids);
        store.delete(removed);
        synchronized (listeners) {
            for (Download download : removed) {
                for (DownloadListener listener : listeners) {
                    listener.onRemoved(download);
                }
            }
        }
        return removed;
    }
}
