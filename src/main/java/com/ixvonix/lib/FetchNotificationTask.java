/*
 * Each callback wraps its call in a step and passes it to forward. forward snapshots the
 * registered listeners that are still alive while holding the coordinator's lock. It then posts
 * one message per listener to the coordinator's UI handler, so every listener hears the event on
 * that handler's thread. Event arguments are captured when the callback runs, not when the message
 * is handled. Listeners whose weak references were cleared are skipped at each event.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The download listener coordinator's main listener (SettingsCache.readOnlyState in its
 * fetch-notification role): the download client tells it each step of a download, and it hands
 * that step, on the coordinator's UI handler, to every listener registered with the coordinator
 * (its listenerRegistry: listeners held weakly by client id) that is still alive.
 */
public final class FetchNotificationTask implements DownloadListener {
    public final SettingsCache coordinator;

    public FetchNotificationTask(SettingsCache coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Listeners are gathered first and posted afterwards, so no listener code runs while
     * coordinator.lock is held. A listener registered after the snapshot misses this event but
     * hears later ones.
     */
    private void forward(Consumer<DownloadListener> step) {
        List<DownloadListener> listeners = new ArrayList<>();
        synchronized (coordinator.lock) {
            // The registry maps each client id to a set of weak references. A listener registered
            // under two ids appears twice in the snapshot and gets the event twice, because the
            // list is not deduplicated.
            for (Object set : ((LinkedHashMap) coordinator.listenerRegistry).values()) {
                for (Object ref : (Set) set) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) ref).get();
                    if (listener != null) {
                        listeners.add(listener);
                    }
                }
            }
        }
        // In this role the coordinator's settingsFlow holds the UI handler. Its queue runs posts
        // in the order they were made, so a listener hears events in the order the client reported
        // them.
        Handler uiHandler = (Handler) coordinator.settingsFlow;
        for (DownloadListener listener : listeners) {
            uiHandler.post(() -> step.accept(listener));
        }
    }

    @Override
    public void onAdded(Download download) {
        forward(l -> l.onAdded(download));
    }

    @Override
    public void onQueued(Download download, boolean newDownload) {
        forward(l -> l.onQueued(download, newDownload));
    }

    @Override
    public void onWaitingOnNetwork(Download download) {
        forward(l -> l.onWaitingOnNetwork(download));
    }

    @Override
    public void onStarted(DownloadInfo download, List list, int totalBlocks) {
        forward(l -> l.onStarted(download, list, totalBlocks));
    }

    @Override
    public void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
        forward(l -> l.onDownloadBlockUpdated(download, downloadBlock, totalBlocks));
    }

    @Override
    public void onProgressChanged(DownloadInfo download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        forward(l -> l.onProgressChanged(download, etaInMilliseconds, downloadedBytesPerSecond));
    }

    @Override
    public void onPaused(Download download) {
        forward(l -> l.onPaused(download));
    }

    @Override
    public void onResumed(Download download) {
        forward(l -> l.onResumed(download));
    }

    @Override
    public void onCompleted(Download download) {
        forward(l -> l.onCompleted(download));
    }

    @Override
    public void onError(Download download, DownloadErrorType error, Exception throwable) {
        forward(l -> l.onError(download, error, throwable));
    }

    @Override
    public void onRemoved(Download download) {
        forward(l -> l.onRemoved(download));
    }

    @Override
    public void onDownloaded(String taskId) {
        forward(l -> l.onDownloaded(taskId));
    }
}
