package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

/** What enqueuing one request gave: the request, and the error (NONE when it was enqueued). */
public final class EnqueueResult {
    public final Request request;
    public final DownloadErrorType error;

    public EnqueueResult(Request request, DownloadErrorType error) {
        this.request = request;
        this.error = error;
    }
}
