package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** One cache slot per class, made on first asking and kept while the map lives. */
public final class ClassCacheMap {
    private final ConcurrentHashMap<Class<?>, LazyCacheRef> slots = new ConcurrentHashMap<>();

    public Object get(Class<?> clazz) {
        LazyCacheRef slot = slots.get(clazz);
        if (slot == null) {
            LazyCacheRef created = new LazyCacheRef();
            slot = slots.putIfAbsent(clazz, created);
            if (slot == null) {
                slot = created;
            }
        }
        return slot;
    }
}
