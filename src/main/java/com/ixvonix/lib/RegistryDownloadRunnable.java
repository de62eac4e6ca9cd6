package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchNotificationManager;

/**
 * A step of a download for the notification managers, posted on the registry's ioHandler: the
 * managers are asked in turn, under the registry's lock, until one takes the update. kind names
 * the step (0 paused, 1 resumed, 2 removed, 3 failed, 4 completed); each step is handed on alike.
 */
public final class RegistryDownloadRunnable implements Runnable {
    public final SettingsProvider registry;
    public final Download download;
    public final int kind;

    public RegistryDownloadRunnable(SettingsProvider registry, Download download, int kind) {
        this.registry = registry;
        this.download = download;
        this.kind = kind;
    }

    @Override
    public void run() {
        postUpdate(registry, download);
    }

    static void postUpdate(SettingsProvider registry, Download download) {
        synchronized (registry.lock) {
            for (FetchNotificationManager manager : registry.notificationManagers) {
                if (manager.postDownloadUpdate(download)) {
                    break;
                }
            }
        }
    }
}
