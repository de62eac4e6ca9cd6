package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** Stored entries with a cache of them; reset drops the entries (the cache is cleared by its caller). */
public final class DataStore {
    public final List<Object> entries = new ArrayList<>();
    public final SyncedMap cache = new SyncedMap();

    public void reset() {
        entries.clear();
    }
}
