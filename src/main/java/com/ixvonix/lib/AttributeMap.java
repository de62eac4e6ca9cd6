package com.ixvonix.lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A request's attributes: values under typed keys, safe to use from several threads. A value
 * is never null; a key is removed through asMap().
 */
public final class AttributeMap {
    private final ConcurrentHashMap<TypedKey<?>, Object> map = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getOrNull(TypedKey<T> key) {
        return (T) this.map.get(key);
    }

    /** The value under the key; a missing key throws. */
    public <T> T get(TypedKey<T> key) {
        T value = getOrNull(key);
        if (value == null) {
            throw new IllegalStateException("No instance for key " + key);
        }
        return value;
    }

    public <T> void put(TypedKey<T> key, T value) {
        this.map.put(key, value);
    }

    /** The backing map itself: changes to it are changes to the attributes. */
    public Map<TypedKey<?>, Object> asMap() {
        return this.map;
    }
}
