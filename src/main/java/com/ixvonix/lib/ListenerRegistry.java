package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazily turns a set of suppliers into a set of their values, using double-checked locking on
 * volatile fields.
 */
public final class ListenerRegistry implements ValueSupplier {

    public volatile Set suppliers;
    public volatile Set instances;

    /**
     * As AnalyticsCollector's listener set (media3's ListenerSet): its ListenerEntry rows, the
     * event that each entry gets after an iteration, and whether the set is released.
     */
    public Object listeners;
    public Object iterationFinishedEvent;
    public boolean released;

    // Resolves every supplier once, on first access, and then drops the suppliers.
    @Override
    public final Object get() {
        if (instances == null) {
            synchronized (this) {
                // A second check under the lock means only one thread resolves the suppliers.
                if (instances == null) {
                    Set<Object> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueSupplier valueSupplier : (Set<ValueSupplier>) suppliers) {
                            resolved.add(valueSupplier.get());
                        }
                        instances = resolved;
                        // The suppliers are released once resolved, so get() must never read them
                        // again after instances is set.
                        suppliers = null;
                    }
                }
            }
        }
        // Callers get a read-only view, while the backing set stays concurrent.
        return Collections.unmodifiableSet(instances);
    }
}
