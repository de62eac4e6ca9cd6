// Stands in for Fetch 2's DownloadManagerImpl (the download library can't be had here): the
// downloads running by id under its lock, and what starting one needs. Fetch's file downloaders
// are not here, so no downloader can be made: asking for one fails, and the start is logged as
// failed.
package com.ixvonix.lib;

import android.content.Context;

import com.tonyodev.fetch2.Download;

import java.util.HashMap;
import java.util.Map;

public final class DownloadRequestHandler {
    /** What is cleared once a download has run. */
    public interface Queue {
        void clean();
    }

    public final Object lock = new Object();
    public final Map<Integer, DownloadRunnable> activeRunnables = new HashMap<>();
    public SettingsProvider progressState;
    public RequestFactory requestFactory;
    public ConnectionListener connectionListener;
    public DownloadLogger logger;
    public Queue queue;
    public Context context;
    /** The downloaders for other URLs and for file-server URLs. */
    public Object primaryRequest;
    public Object fallbackRequest;

    public DownloadRunnable createDownloader(Download download, Object downloader) {
        throw new UnsupportedOperationException("no file downloader for " + download.getUrl());
    }

    /** Forgets the download's runnable here and at the coordinator. */
    public void unregister(Download download) {
        synchronized (lock) {
            activeRunnables.remove(download.getId());
        }
        synchronized (connectionListener.first) {
            ((Map) connectionListener.second).remove(download.getId());
        }
    }
}
