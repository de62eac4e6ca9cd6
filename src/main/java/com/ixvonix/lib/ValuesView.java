/*
 * Collection view over a BackingMap's values. Size, membership, clearing and removal go straight
 * to the map, so the view holds no copy and reflects later map changes, while adding values is
 * always refused.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;

/** Read-and-remove view over the values of a backing map. */
public final class ValuesView extends MutableCollectionBase {
    public final BackingMap backing;

    public ValuesView(BackingMap backing){
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        // Always throws, so values can never be added through this view.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The null check runs first, so a null collection fails that check rather than throwing
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        // Size is the map's entry count, so each duplicate value is counted once per entry.
        return this.backing.entryCount;
    }

    @Override
    public final void clear() {
        // Clearing removes whole entries, keys included, from the backing map.
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BackingMap map = this.backing;
        map.getClass();
        return new BackingMapIterator(map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        BackingMap map = this.backing;
        // Mutability is checked before searching, so the check applies even when the value is
        // absent. An absent value returns false; otherwise the entry at the found index, key and
        // value together, is removed.
        map.checkIsMutable();
        int index = map.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before any element is compared, even for an empty argument,
        // and the base implementation then performs the removal.
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
