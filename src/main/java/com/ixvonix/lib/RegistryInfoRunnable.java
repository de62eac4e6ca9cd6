package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * A step of a running download (kind 0 started, 1 progress) for the notification managers,
 * handed on as RegistryDownloadRunnable hands the other steps.
 */
public final class RegistryInfoRunnable implements Runnable {
    public final SettingsProvider registry;
    public final DownloadInfo download;
    public final int kind;

    public RegistryInfoRunnable(SettingsProvider registry, DownloadInfo download, int kind) {
        this.registry = registry;
        this.download = download;
        this.kind = kind;
    }

    @Override
    public void run() {
        RegistryDownloadRunnable.postUpdate(registry, download);
    }
}
