package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

/** The download manager's access to a namespace's stored downloads: each write under the store's lock. */
public final class RequestFactory {
    public final DatabaseManager store;

    public RequestFactory(DatabaseManager store) {
        this.store = store;
    }

    public void update(DownloadInfo info) {
        synchronized (store.lock) {
            store.dao.update(info);
        }
    }
}
