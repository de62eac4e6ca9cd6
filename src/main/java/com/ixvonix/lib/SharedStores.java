package com.ixvonix.lib;

/**
 * The stores of the saved-works sync, each made on first use: the primary holds the sync state, the
 * secondary the sync result (My Works observes both through its SyncViewModel).
 */
public final class SharedStores {
    public static final kotlin.Lazy primaryStore = kotlin.LazyKt.lazy(StoreHolder::new);
    public static final kotlin.Lazy secondaryStore = kotlin.LazyKt.lazy(TaskStore::new);

    private SharedStores() {
    }
}
