package com.ixvonix.lib;

/** Follows the downloads of a namespace's groups, as its download provider gives them. */
public final class DownloadObserver {
    public final DownloadInfoProvider infoProvider;

    public DownloadObserver(DownloadInfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }
}
