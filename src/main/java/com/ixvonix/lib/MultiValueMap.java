/*
 * Multimap that keeps each key's values in a collection from createCollection, stored in a backing
 * map that must start empty. It keeps a running count of all values and builds its map view lazily
 * on first use.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class MultiValueMap extends AbstractMultimap implements MultimapContract {

    private static final long serialVersionUID = 6588350623831699109L;

    public MultiValueMap(Map map) {
        // The backing map must be empty so that totalSize stays consistent with what put has
        // counted.
        Checks.checkArgument(map.isEmpty());
        this.backingMap = map;
    }

    @Override
    public final Map asMap() {
        Map map = cachedAsMap;
        if (map == null) {
            cachedAsMap = map = createAsMap();
        }
        return map;
    }

    @Override
    public final boolean put(Object key, Object value) {
        // A missing key gets a fresh collection that is stored only after its first add succeeds,
        // so put never leaves a key mapped to an empty collection. totalSize grows only when an
        // add returns true.
        Collection collection = (Collection) backingMap.get(key);
        boolean added;
        if (collection == null) {
            Collection newList = createCollection();
            if (newList.add(value)) {
                totalSize++;
                backingMap.put(key, newList);
                added = true;
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        } else if (collection.add(value)) {
            totalSize++;
            added = true;
        } else {
            added = false;
        }
        return added;
    }

    @Override
    public final List get(Object key) {
        Collection collection = (Collection) backingMap.get(key);
        List list;
        // A missing key gets a fresh collection that is not stored. The cast requires
        // createCollection to return a List.
        if (collection == null) {
            list = (List) createCollection();
        } else {
            list = (List) collection;
        }
        // The list is wrapped together with this map and the key, and the wrapper type keeps the
        // RandomAccess marker when the list has it.
        return (list instanceof RandomAccess) ? new RandomAccessWrappedList(this, key, list, null) : new WrappedList(this, key, list, null);
    }
}
