package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Set;

/**
 * Entries bound to the lifecycle owner that opened them. When an owner is destroyed
 * (LifecycleObserverAdapter kind 1), its entries are closed and handed back to the manager, under
 * the registry's lock.
 */
public final class LifecycleBoundRegistry {
    /** Takes back an entry whose owner is gone. */
    public interface Manager {
        void release(BoundEntry entry);
    }

    public final Object lock = new Object();
    public final HashMap<LifecycleOwner, Set<BoundEntry>> entries = new HashMap<>();
    public final Manager manager;

    public LifecycleBoundRegistry(Manager manager) {
        this.manager = manager;
    }
}
