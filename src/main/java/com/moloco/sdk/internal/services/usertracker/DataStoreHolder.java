package com.moloco.sdk.internal.services.usertracker;

import com.moloco.sdk.internal.services.DataStoreService;

/**
 * Holds the {@link DataStoreService} used for user tracking.
 */
public final class DataStoreHolder {
    /**
     * Exposed as a final field, so the holder always refers to the service it was built with.
     */
    public final DataStoreService dataStoreService;

    public DataStoreHolder(DataStoreService dataStoreService) {
        this.dataStoreService = dataStoreService;
    }
}
