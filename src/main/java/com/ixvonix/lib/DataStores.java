package com.ixvonix.lib;

/**
 * The app-wide stores of data loaded from the content server.
 */
public final class DataStores {
    /** The server's event list; its first load starts when the store is first used. */
    public static final EventItemListStore eventItemListStore = new EventItemListStore();

    static {
        eventItemListStore.reload();
    }

    private DataStores() {
    }
}
