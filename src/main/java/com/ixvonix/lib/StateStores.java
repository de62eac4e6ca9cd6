package com.ixvonix.lib;

/** The shared StateStore, made on first use (as ValueProvider kind 17 makes one). */
public final class StateStores {
    public static final kotlin.Lazy lazyStore = kotlin.LazyKt.lazy(StateStore::new);

    private StateStores() {
    }
}
