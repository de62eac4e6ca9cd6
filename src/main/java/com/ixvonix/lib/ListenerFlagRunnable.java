package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * A download step with a flag, told to one listener on the listeners' handler
 * (DownloadProgressHandler posts it). kind 2 is "queued", the flag saying whether the download is
 * new.
 */
public final class ListenerFlagRunnable implements Runnable {
    public final DownloadListener listener;
    public final Download download;
    public final boolean flag;
    public final int kind;

    public ListenerFlagRunnable(DownloadListener listener, Download download, boolean flag, int kind) {
        this.listener = listener;
        this.download = download;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 2) {
            throw new IllegalStateException("Unknown download step " + this.kind);
        }
        this.listener.onQueued(this.download, this.flag);
    }
}
