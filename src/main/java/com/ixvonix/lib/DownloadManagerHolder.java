package com.ixvonix.lib;

/** Holds a namespace's download handler (a FetchHandlerImpl). */
public final class DownloadManagerHolder {
    public final Object handler;

    public DownloadManagerHolder(Object handler) {
        this.handler = handler;
    }
}
