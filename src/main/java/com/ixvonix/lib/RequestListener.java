/*
 * Wraps one DownloadListener so that it hears only about a single request's download. Every
 * callback first checks whether the download is the request's own, and forwards it with its
 * arguments unchanged only when it is. Steps of all other downloads are dropped silently.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * The listener that FetchDownloader registers for one request: it hands the listener the steps of
 * that request's download (same id) and drops those of other downloads.
 */
public final class RequestListener implements DownloadListener {
    public final Request request;
    public final DownloadListener listener;

    public RequestListener(Request request, DownloadListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * A step belongs to this request when the download id equals the request's n, so two requests
     * with the same n would both receive each other's steps.
     */
    private boolean isOwn(Download download) {
        return download.getId() == request.n;
    }

    @Override
    public void onAdded(Download download) {
        if (isOwn(download)) {
            listener.onAdded(download);
        }
    }

    @Override
    public void onQueued(Download download, boolean newDownload) {
        if (isOwn(download)) {
            listener.onQueued(download, newDownload);
        }
    }

    @Override
    public void onWaitingOnNetwork(Download download) {
        if (isOwn(download)) {
            listener.onWaitingOnNetwork(download);
        }
    }

    /**
     * The block list and totalBlocks go through as received, without filtering.
     */
    @Override
    public void onStarted(DownloadInfo download, List list, int totalBlocks) {
        if (isOwn(download)) {
            listener.onStarted(download, list, totalBlocks);
        }
    }

    /**
     * Block updates are filtered by the download alone, not by the block.
     */
    @Override
    public void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
        if (isOwn(download)) {
            listener.onDownloadBlockUpdated(download, downloadBlock, totalBlocks);
        }
    }

    /**
     * Progress figures are forwarded untouched; an ETA or speed for another download never reaches
     * the listener.
     */
    @Override
    public void onProgressChanged(DownloadInfo download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        if (isOwn(download)) {
            listener.onProgressChanged(download, etaInMilliseconds, downloadedBytesPerSecond);
        }
    }

    @Override
    public void onPaused(Download download) {
        if (isOwn(download)) {
            listener.onPaused(download);
        }
    }

    @Override
    public void onResumed(Download download) {
        if (isOwn(download)) {
            listener.onResumed(download);
        }
    }

    @Override
    public void onCompleted(Download download) {
        if (isOwn(download)) {
            listener.onCompleted(download);
        }
    }

    /**
     * Errors of other downloads are dropped like any other step, so this listener never sees them.
     */
    @Override
    public void onError(Download download, DownloadErrorType error, Exception throwable) {
        if (isOwn(download)) {
            listener.onError(download, error, throwable);
        }
    }

    /**
     * A removal of another download with a different id leaves this listener untouched.
     */
    @Override
    public void onRemoved(Download download) {
        if (isOwn(download)) {
            listener.onRemoved(download);
        }
    }
}
