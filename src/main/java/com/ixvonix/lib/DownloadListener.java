package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Hears the steps of downloads. A listener overrides the steps it cares for; the others do
 * nothing.
 */
public interface DownloadListener {
    default void onAdded(Download download) {
    }

    default void onQueued(Download download, boolean newDownload) {
    }

    default void onWaitingOnNetwork(Download download) {
    }

    default void onStarted(DownloadInfo download, List list, int totalBlocks) {
    }

    default void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
    }

    default void onProgressChanged(DownloadInfo download, long etaInMilliseconds, long downloadedBytesPerSecond) {
    }

    default void onPaused(Download download) {
    }

    default void onResumed(Download download) {
    }

    default void onCompleted(Download download) {
    }

    default void onError(Download download, DownloadErrorType error, Exception throwable) {
    }

    default void onRemoved(Download download) {
    }

    /** The task's download is on disk (whether fetched now or before). */
    default void onDownloaded(String taskId) {
    }
}
