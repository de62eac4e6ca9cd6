package com.ixvonix.lib;

/**
 * What happened to a download, as passed to the group view with the download.
 */
public enum DownloadEvent {
    DOWNLOAD_ADDED,
    DOWNLOAD_QUEUED,
    DOWNLOAD_WAITING_ON_NETWORK,
    DOWNLOAD_STARTED,
    DOWNLOAD_BLOCK_UPDATED,
    DOWNLOAD_PROGRESS_CHANGED,
    DOWNLOAD_PAUSED,
    DOWNLOAD_RESUMED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_ERROR,
    DOWNLOAD_REMOVED
}
