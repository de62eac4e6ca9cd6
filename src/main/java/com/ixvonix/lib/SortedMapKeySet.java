/*
 * Presents the keys of a SortedMap as a SortedSet. Ordering queries read the map's comparator and
 * end keys. Each range view wraps the matching sub-map in a new key set tied to the same owner, so
 * the range views stay backed by the original map.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends MapKeySet implements SortedSet {
    public final SupplierMultimap owner;

    public SortedMapKeySet(SupplierMultimap supplierMultimap, SortedMap sortedMap) {
        super(supplierMultimap, sortedMap);
        this.owner = supplierMultimap;
    }

    public SortedMap getMap() {
        return (SortedMap) map;
    }

    @Override
    public final Comparator comparator() {
        // Null means the keys use natural ordering.
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        // Throws NoSuchElementException when the map is empty, as SortedMap.firstKey does; last
        // behaves the same way.
        return getMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        return new SortedMapKeySet(this.owner, getMap().headMap(obj));
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedMapKeySet(this.owner, getMap().subMap(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new SortedMapKeySet(this.owner, getMap().tailMap(obj));
    }
}
