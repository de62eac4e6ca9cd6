package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.File;
import java.util.ArrayList;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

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

    /** Fetch's init: the stored downloads are brought up to date once, before any other work. */
    @Override
    public void init() {
        processDownloads(new ArrayList<>(store.getAll()));
    }

    /**
     * Stores each request as a download (Fetch's enqueue): a new one queued (status 1) with the
     * request's url, file, priority and network type; a request whose id is stored already keeps
     * its stored download, and a stored one that failed, was cancelled or removed is queued again.
     * Every result carries no error.
     */
    @Override
    public List<Pair<Download, DownloadErrorType>> enqueue(List<Request> requests) {
        List<Pair<Download, DownloadErrorType>> results = new ArrayList<>();
        synchronized (store.lock) {
            for (Request request : requests) {
                DownloadInfo info = store.dao.rows.get(request.n);
                if (info == null) {
                    info = new DownloadInfo();
                    info.b = request.n;
                    info.n(request.l);
                    info.k(request.m);
                    info.g = request.e;
                    info.m = request.f;
                    info.k = Status.QUEUED.getValue();
                    store.dao.rows.put(info.b, info);
                } else {
                    Status status = Status.valueOf(info.k);
                    if (status == Status.FAILED || status == Status.CANCELLED || status == Status.REMOVED || status == Status.DELETED) {
                        info.k = Status.QUEUED.getValue();
                        info.f(DownloadErrorType.NONE);
                    }
                }
                results.add(new Pair<>(info, DownloadErrorType.NONE));
            }
        }
        return results;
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

    /**
     * Brings found downloads up to date before they are handed out (Fetch's sanitize on a query):
     * a completed download whose total is unknown takes its written bytes as total; a queued or
     * paused one whose file is gone starts over (nothing written, total unknown). Changed rows are
     * stored back.
     */
    public void processDownloads(ArrayList<Download> downloads) {
        synchronized (store.lock) {
            for (Download download : downloads) {
                if (!(download instanceof DownloadInfo)) {
                    continue;
                }
                DownloadInfo info = (DownloadInfo) download;
                Status status = Status.valueOf(info.k);
                if (status == Status.COMPLETED && info.j < 1 && info.i > 0) {
                    info.j = info.i;
                    store.dao.update(info);
                } else if ((status == Status.QUEUED || status == Status.PAUSED) && info.i > 0 && !new File(info.file).exists()) {
                    info.i = 0;
                    info.j = -1L;
                    store.dao.update(info);
                }
            }
        }
    }
}
