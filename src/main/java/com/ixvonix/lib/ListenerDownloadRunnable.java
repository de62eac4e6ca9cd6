package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * One step of a download, told to one listener on the listeners' handler (DownloadProgressHandler
 * posts it). kind picks the step: 0 waiting on the network, 1 paused, 2 resumed, 3 added,
 * 4 removed, 5 completed.
 */
public final class ListenerDownloadRunnable implements Runnable {
    public final DownloadListener listener;
    public final Download download;
    public final int kind;

    public ListenerDownloadRunnable(DownloadListener listener, Download download, int kind) {
        this.listener = listener;
        this.download = download;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.onWaitingOnNetwork(this.download);
                return;
            case 1:
                this.listener.onPaused(this.download);
                return;
            case 2:
                this.listener.onResumed(this.download);
                return;
            case 3:
                this.listener.onAdded(this.download);
                return;
            case 4:
                this.listener.onRemoved(this.download);
                return;
            case 5:
                this.listener.onCompleted(this.download);
                return;
            default:
                throw new IllegalStateException("Unknown download step " + this.kind);
        }
    }
}
