/*
 * Forwards download events to a progress listener, but only while the volatile stopped flag is
 * false. For started, completed and error events it first writes a new value into the download's k
 * field and saves the record through the repository, and only then tells the listener, so the
 * stored record is updated before any listener code runs. Progress and block updates go to the
 * listener without touching storage, while saveProgress writes to storage without telling the
 * listener.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public final class DownloadListenerProxy {
    public final RequestFactory repository;
    /**
     * Volatile so that a stop set on one thread is seen by callbacks running on others; once true,
     * every method here does nothing.
     */
    public volatile boolean stopped;
    public final DownloadProgressHandler listener;

    public DownloadListenerProxy(RequestFactory requestFactory, DownloadProgressHandler downloadProgressHandler) {
        Intrinsics.j(downloadProgressHandler, "fetchListener");
        this.repository = requestFactory;
        this.listener = downloadProgressHandler;
    }

    public final void onComplete(DownloadInfo downloadInfo) {
        if (!stopped) {
            downloadInfo.k = 5;
            repository.update(downloadInfo);
            listener.onCompleted(downloadInfo);
        }
    }

    public final void onDownloadBlockUpdated(DownloadInfo downloadInfo, DownloadBlock downloadBlock, int i) {
        Intrinsics.j(downloadInfo, "download");
        Intrinsics.j(downloadBlock, "downloadBlock");
        if (!stopped) {
            listener.onDownloadBlockUpdated(downloadInfo, downloadBlock, i);
        }
    }

    public final void onError(DownloadInfo downloadInfo, DownloadErrorType error, Exception exception) {
        Intrinsics.j(downloadInfo, "download");
        if (!stopped) {
            int attempts;
            // This test reads the error already stored on the download in field l, not the error
            // argument; when it matches, the download is requeued without using up an attempt.
            if (downloadInfo.l == DownloadErrorType.NO_NETWORK_CONNECTION) {
                downloadInfo.k = 2;
                downloadInfo.f(FetchConstants.DEFAULT_ERROR);
                repository.update(downloadInfo);
                listener.onQueued(downloadInfo, true);
            } else {
                attempts = downloadInfo.u;
                // While attempts made are below the maximum the download is requeued and the
                // counter incremented; once they reach it the download is marked failed.
                if (attempts < downloadInfo.t) {
                    // Example: with u at 2 and t at 3 this error raises u to 3 and requeues; the
                    // next such error finds 3 not below 3 and reports the failure instead.
                    downloadInfo.u = attempts + 1;
                    downloadInfo.k = 2;
                    downloadInfo.f(FetchConstants.DEFAULT_ERROR);
                    repository.update(downloadInfo);
                    listener.onQueued(downloadInfo, true);
                } else {
                    downloadInfo.k = 7;
                    repository.update(downloadInfo);
                    listener.onError(downloadInfo, error, exception);
                }
            }
        }
    }

    public final void onProgress(DownloadInfo downloadInfo, long etaInMillis, long bytesPerSecond) {
        Intrinsics.j(downloadInfo, "download");
        if (!stopped) {
            listener.onProgressChanged(downloadInfo, etaInMillis, bytesPerSecond);
        }
    }

    public final void onStarted(DownloadInfo downloadInfo, List<DownloadBlock> list, int i) {
        Intrinsics.j(downloadInfo, "download");
        if (!stopped) {
            downloadInfo.k = 3;
            repository.update(downloadInfo);
            listener.onStarted(downloadInfo, list, i);
        }
    }

    public final void saveProgress(DownloadInfo downloadInfo) {
        Intrinsics.j(downloadInfo, "download");
        if (!stopped) {
            downloadInfo.k = 3;
            DatabaseManager store = this.repository.store;
            // The write is done under the store's lock, so it does not interleave with other code
            // that holds the same lock.
            synchronized (store.lock) {
                store.dao.saveProgress(downloadInfo);
            }
        }
    }
}
