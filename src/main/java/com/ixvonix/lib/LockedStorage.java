/*
 * readAll copies the entries into a new ArrayList while holding lock, so the caller gets a
 * snapshot list of its own.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** A DataStore used only under lock. */
public final class LockedStorage {
    public final Object lock = new Object();
    public final DataStore store = new DataStore();

    public List readAll() {
        synchronized (lock) {
            return new ArrayList<>(store.entries);
        }
    }
}
