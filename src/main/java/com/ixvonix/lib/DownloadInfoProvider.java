package com.ixvonix.lib;

/** Reads a namespace's downloads from its database (the listener coordinator asks it). */
public final class DownloadInfoProvider {
    public final DatabaseManager databaseManager;

    public DownloadInfoProvider(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }
}
