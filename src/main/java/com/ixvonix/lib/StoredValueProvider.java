package com.ixvonix.lib;

/** Gives the stored values of the layouts; they are kept by its store. */
public final class StoredValueProvider {
    public final StoredValuesController store;

    public StoredValueProvider(StoredValuesController store) {
        this.store = store;
    }
}
