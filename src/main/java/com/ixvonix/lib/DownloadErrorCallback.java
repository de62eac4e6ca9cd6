package com.ixvonix.lib;

import com.tonyodev.fetch2core.Func;

/** Kind 11: told why a download request could not be enqueued; it is logged. */
public final class DownloadErrorCallback implements Func<Object> {
    public final int kind;

    public DownloadErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object error) {
        AppLog.debug("J90", "enqueue failed: " + error);
    }
}
