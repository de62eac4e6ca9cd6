/*
 * Iterates one of three views of a multimap that keeps a collection per key and a running total of
 * all values, chosen by constructor. Kind 0 walks the submap's entries and returns wrapped
 * entries, kind 1 walks entries and returns keys, and kind 2 walks a single key's value
 * collection. For kinds 0 and 1, expectedValue holds what the last next() returned so remove() can
 * clear it and subtract its size from totalSize, then sets it to null so a second remove() fails
 * the state check. For kind 2 it holds the delegate collection captured at construction, and each
 * hasNext() or next() checks that the owner still uses that same collection.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultimapIterator implements Iterator {

    public final int kind;
    public final Object owner;
    public final Iterator iterator;
    public Object expectedValue;

    public MultimapIterator(ValuesMapView mapView) {
        this.kind = 0;
        this.owner = mapView;
        this.iterator = mapView.submap.entrySet().iterator();
    }

    public MultimapIterator(MultimapKeySet keySet, Iterator iterator) {
        this.kind = 1;
        this.iterator = iterator;
        this.owner = keySet;
    }

    public MultimapIterator(WrappedValues values) {
        this.kind = 2;
        this.owner = values;
        Collection delegate = values.delegate;
        this.expectedValue = delegate;
        // A List delegate is walked through a ListIterator, which matches the second constructor
        // that takes one directly.
        this.iterator = delegate instanceof List ? ((List) delegate).listIterator() : delegate.iterator();
    }

    public MultimapIterator(WrappedValues values, ListIterator listIterator) {
        this.kind = 2;
        this.owner = values;
        this.expectedValue = values.delegate;
        this.iterator = listIterator;
    }

    /**
     * The owner's refreshIfEmpty runs before the identity check; if the owner's delegate is then a
     * different collection object from the captured one, ConcurrentModificationException is
     * thrown.
     */
    public void checkConcurrentModification() {
        ((WrappedValues) this.owner).refreshIfEmpty();
        if (((WrappedValues) this.owner).delegate != this.expectedValue) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                checkConcurrentModification();
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry<Object, Collection<Object>> mapEntry = (Map.Entry) this.iterator.next();
                this.expectedValue = mapEntry.getValue();
                return ((ValuesMapView) this.owner).wrapEntry(mapEntry);
            case 1:
                Map.Entry<Object, Object> mapEntry2 = (Map.Entry) this.iterator.next();
                this.expectedValue = mapEntry2;
                return mapEntry2.getKey();
            default:
                checkConcurrentModification();
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                StateChecks.checkState("no calls to next() since the last call to remove()", (Collection) this.expectedValue != null);
                this.iterator.remove();
                MapBackedMultimap multimap = ((ValuesMapView) this.owner).multimap;
                // The key's values are subtracted from the total before the collection is cleared,
                // because after clear() its size would be zero; removing a key that holds 3 values
                // lowers totalSize by 3.
                multimap.totalSize = multimap.totalSize - ((Collection) this.expectedValue).size();
                ((Collection) this.expectedValue).clear();
                this.expectedValue = null;
                return;
            case 1:
                StateChecks.checkState("no calls to next() since the last call to remove()", (Map.Entry) this.expectedValue != null);
                // The value collection is read before iterator.remove(), so its size can still be
                // used once the entry has left the map.
                Collection value = (Collection) ((Map.Entry) this.expectedValue).getValue();
                this.iterator.remove();
                ((MultimapKeySet) this.owner).multimap.totalSize = ((MultimapKeySet) this.owner).multimap.totalSize - value.size();
                value.clear();
                this.expectedValue = null;
                return;
            default:
                // Kind 2 removes one value, lowers the total by exactly one, and then lets the
                // owner's removeIfEmpty handle a collection that has become empty.
                this.iterator.remove();
                WrappedValues values = (WrappedValues) this.owner;
                values.multimap.totalSize--;
                values.removeIfEmpty();
                return;
        }
    }
}
