package com.ixvonix.lib;

import android.content.Context;

/**
 * A download namespace's configuration: the application context, its downloaders, its logger and
 * the temporary storage its unfinished files go to.
 */
public final class DownloadConfig {
    public final Context appContext;
    public final HttpBackend httpBackend;
    public final DownloadLogger logger;
    public final DownloadStore store;
    public final TempStorage tempStorage;

    public DownloadConfig(Context appContext, HttpBackend httpBackend, DownloadLogger logger, DownloadStore store, TempStorage tempStorage) {
        this.appContext = appContext;
        this.httpBackend = httpBackend;
        this.logger = logger;
        this.store = store;
        this.tempStorage = tempStorage;
    }
}
