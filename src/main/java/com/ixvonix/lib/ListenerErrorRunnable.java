package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * A download's failure, told to one listener on the listeners' handler (DownloadProgressHandler
 * posts it with kind 15): the error and the exception behind it, which may be null.
 */
public final class ListenerErrorRunnable implements Runnable {
    public final DownloadListener listener;
    public final Download download;
    public final DownloadErrorType error;
    public final Exception throwable;
    public final int kind;

    public ListenerErrorRunnable(DownloadListener listener, Download download, DownloadErrorType error, Exception throwable, int kind) {
        this.listener = listener;
        this.download = download;
        this.error = error;
        this.throwable = throwable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 15) {
            throw new IllegalStateException("Unknown download step " + this.kind);
        }
        this.listener.onError(this.download, this.error, this.throwable);
    }
}
