package com.ixvonix.lib;

/** A preferences data store given by its name. */
public final class NamedStoreSpec extends StoreSpec {
    public final String name;

    public NamedStoreSpec(String name) {
        this.name = name;
    }
}
