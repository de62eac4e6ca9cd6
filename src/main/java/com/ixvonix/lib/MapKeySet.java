/*
 * Mutable set view over the keys of a BuildableMap: each query and change is delegated to the
 * backing map, so the set and the map share one key store. Bulk operations first call
 * checkMutable() on the map, then reuse the base class's per-element loops. Java serialization is
 * allowed only once the map is built, and then a SerializedCollection stands in for the set in the
 * stream.
 */
package com.ixvonix.lib;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends MutableSetBase implements Serializable {

    public static final MapKeySet EMPTY_SET;

    public final BuildableMap backing;

    static {
        BuildableMap emptyMap = BuildableMap.EMPTY;
        EMPTY_SET = new MapKeySet(BuildableMap.EMPTY);
    }

    public MapKeySet(BuildableMap backing) {
        KotlinHelpers.checkParam(backing, "backing");
        this.backing = backing;
    }

    /**
     * Called by Java serialization in place of writing this object; throws while the backing map
     * is still being built.
     */
    private final Object writeReplace() throws NotSerializableException {
        BuildableMap map;
        map = this.backing;
        if (map.isBuilt) {
            return new SerializedCollection(this, 1);
        }
        throw new NotSerializableException("The set cannot be serialized while it is being built.");
    }

    @Override
    public boolean add(Object element) {
        BuildableMap map;
        map = this.backing;
        // add reports a change exactly when addKey returns a non-negative result.
        return map.addKey(element) >= 0;
    }

    @Override
    public boolean addAll(Collection<? extends Object> elements) {
        BuildableMap map;
        KotlinHelpers.checkParam(elements, "elements");
        map = this.backing;
        // Checked up front so an immutable map is detected even when elements is empty and the
        // base loop would make no call.
        map.checkMutable();
        return super.addAll(elements);
    }

    @Override
    public int getSize() {
        BuildableMap map;
        map = this.backing;
        return map.keyCount;
    }

    @Override
    public void clear() {
        BuildableMap map;
        map = this.backing;
        map.clear();
    }

    @Override
    public boolean contains(Object element) {
        BuildableMap map;
        map = this.backing;
        return map.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        BuildableMap map;
        map = this.backing;
        return map.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        BuildableMap map;
        map = this.backing;
        map.getClass();
        return new BuildableMapIterator(map, 1);
    }

    @Override
    public boolean remove(Object element) {
        BuildableMap map;
        map = this.backing;
        map.checkMutable();
        // A negative index means the key is absent: the map is left alone and false is returned.
        int j = map.findKey(element);
        boolean z = true;
        if (j < 0) {
            z = false;
        } else {
            map.removeKeyAt(j);
        }
        return z;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        BuildableMap map;
        KotlinHelpers.checkParam(elements, "elements");
        map = this.backing;
        map.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        BuildableMap map;
        KotlinHelpers.checkParam(elements, "elements");
        map = this.backing;
        map.checkMutable();
        return super.retainAll(elements);
    }

    /**
     * The no-argument form backs the set with a fresh map of its own.
     */
    public MapKeySet() {
        this(new BuildableMap());
    }
}
