/*
 * Live Map.Entry view of one slot in a BuilderMap's parallel key and value arrays. It records the
 * map's modCount when created, and every read or write first checks it, so the entry fails fast
 * once the map changes. Writes go straight into the map's value array, which is created on the
 * first write if it does not exist yet.
 */
package com.ixvonix.lib;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntryMarker {

    public final BuilderMap map;
    public final int index;
    /**
     * Taken in the constructor; the view stays usable only while the map's modCount still equals
     * it.
     */
    public final int expectedModCount;

    public MapEntryView(BuilderMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        // Any modCount change after creation makes this call, and every later call on this entry,
        // throw.
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Follows the Map.Entry contract, so it can equal entries of other classes; reading its own
     * key and value checks for comodification first.
     */
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.valuesArray;
        // valuesArray may still be null before any value is written, and reading then fails this
        // null check instead of returning null.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of key and value hashes with null as 0, the Map.Entry rule, so this view hashes like
        // any equal entry.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        BuilderMap builderMap = this.map;
        // The map decides whether writes are allowed, and it does so before the value array may be
        // created.
        builderMap.checkIsMutable();
        Object[] objArr = builderMap.valuesArray;
        if (objArr == null) {
            int length = builderMap.keysArray.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            // Sized to the key array's length, so every existing index, this.index included, has a
            // slot.
            objArr = new Object[length];
            builderMap.valuesArray = objArr;
        }
        Object[] objArr2 = objArr;
        int i = this.index;
        Object obj = objArr2[i];
        objArr2[i] = value;
        // Returns the previous value, or null when the slot was never set, as Map.Entry.setValue
        // requires.
        return obj;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
