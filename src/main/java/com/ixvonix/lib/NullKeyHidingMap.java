/*
 * Forwards to the wrapped map. containsKey and get answer false and null for a null key, and size
 * and isEmpty do not count a null-key entry. keySet and entrySet pass through EmptyArray.filter
 * with a KeyFilter. For example, a backing map {null=[a], k=[b]} reports size 1 and is not empty,
 * and {null=[a]} alone reports size 0 and isEmpty true.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view that hides the entry stored under the null key.
 */
public final class NullKeyHidingMap extends ForwardingMap {

    public final Map map;

    public NullKeyHidingMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && super.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return super.standardContainsValue(obj);
    }

    @Override
    public final Map delegate() {
        return this.map;
    }

    @Override
    public final Set entrySet() {
        return EmptyArray.filter(super.entrySet(), new KeyFilter(2));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && super.standardEquals(obj);
    }

    @Override
    public final Object get(Object obj) {
        // The cast means values are expected to be lists; a value of another type throws
        // ClassCastException here.
        return obj == null ? null : (List) super.get(obj);
    }

    @Override
    public final int hashCode() {
        return super.standardHashCode();
    }

    @Override
    public final boolean isEmpty() {
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override
    public final Set keySet() {
        return EmptyArray.filter(super.keySet(), new KeyFilter(0));
    }

    @Override
    public final int size() {
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
