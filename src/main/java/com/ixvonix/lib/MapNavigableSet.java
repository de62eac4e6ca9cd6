/*
 * A navigable set view over the keys of a NavigableMap tied to a BackingMultimap owner. Lookups
 * such as ceiling and floor go straight to the map's matching key methods. Every range or reversed
 * view wraps the map's own sub-map or descending map in a new MapNavigableSet with the same owner.
 * Java map views are backed by their source map, so removals through any derived set, including
 * pollFirst and pollLast, change the underlying map.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class MapNavigableSet extends SortedMapKeySet implements NavigableSet {
    public final BackingMultimap owner;

    @Override
    public final Object ceiling(final Object element) {
        return this.getMap().ceilingKey(element);
    }

    /**
     * The cast holds because the constructor only accepts a NavigableMap, which it passes to the
     * superclass as map.
     */
    @Override
    public final NavigableMap getMap() {
        return (NavigableMap) (SortedMap) this.map;
    }

    @Override
    public final Iterator descendingIterator() {
        return this.descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        final NavigableMap descendingMap = this.getMap().descendingMap();
        return new MapNavigableSet(this.owner, descendingMap);
    }

    @Override
    public final Object floor(final Object element) {
        return this.getMap().floorKey(element);
    }

    /**
     * As SortedSet requires, toElement is excluded: headSet(5) on {3,5,7} gives {3}.
     */
    @Override
    public final SortedSet headSet(final Object toElement) {
        return this.headSet(toElement, false);
    }

    @Override
    public final Object higher(final Object element) {
        return this.getMap().higherKey(element);
    }

    @Override
    public final Object lower(final Object element) {
        return this.getMap().lowerKey(element);
    }

    /**
     * Takes the smallest key and removes it through the iterator. An empty set returns null rather
     * than throwing.
     */
    @Override
    public final Object pollFirst() {
        final Iterator iterator = this.iterator();
        Object next;
        if (iterator.hasNext()) {
            next = iterator.next();
            iterator.remove();
        }
        else {
            next = null;
        }
        return next;
    }

    @Override
    public final Object pollLast() {
        // Walks the descending view, so the first element is the largest key. Removal through that
        // iterator reaches the same backing map.
        final Iterator descendingIterator = this.descendingIterator();
        Object next;
        if (descendingIterator.hasNext()) {
            next = descendingIterator.next();
            descendingIterator.remove();
        }
        else {
            next = null;
        }
        return next;
    }

    @Override
    public final SortedSet subSet(final Object fromElement, final Object toElement) {
        return this.subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(final Object fromElement) {
        return this.tailSet(fromElement, true);
    }

    @Override
    public final NavigableSet headSet(final Object toElement, final boolean inclusive) {
        final NavigableMap headMap = this.getMap().headMap(toElement, inclusive);
        return new MapNavigableSet(this.owner, headMap);
    }

    @Override
    public final NavigableSet subSet(final Object fromElement, final boolean fromInclusive, final Object toElement, final boolean toInclusive) {
        final NavigableMap subMap = this.getMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new MapNavigableSet(this.owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(final Object fromElement, final boolean inclusive) {
        final NavigableMap tailMap = this.getMap().tailMap(fromElement, inclusive);
        return new MapNavigableSet(this.owner, tailMap);
    }

    public MapNavigableSet(final BackingMultimap owner, final NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner = owner;
    }
}
