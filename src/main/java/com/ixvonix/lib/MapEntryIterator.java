/*
 * Walks every value of a multimap whose backing map holds one collection per key, as one flat
 * sequence. It drains the current key's collection before moving to the next map entry. For kind 0
 * it yields bare values, and for other kinds it yields key-value entries. remove deletes through
 * the inner iterator, drops the key once its collection is empty, and keeps the owner's totalSize
 * in step.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {
    public final int kind;
    public final AbstractMultimap owner;
    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    public Iterator currentIterator;

    public MapEntryIterator(AbstractMultimap abstractMultimap, int kind) {
        this.kind = kind;
        this.owner = abstractMultimap;
        this.entries = abstractMultimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty inner iterator makes the first next call load the first map
        // entry.
        this.currentIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Either source is enough: a map entry not yet read, or a value of the current key not yet
        // read.
        return this.entries.hasNext() || this.currentIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next key only once the current collection is used up. For example,
        // {a=[1,2], b=[3]} gives 1 and 2, then switches to b and gives 3.
        if (!this.currentIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entries.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.currentIterator = collection.iterator();
        }
        Object key = this.currentKey;
        Object next = this.currentIterator.next();
        switch (kind) {
            case 0:
                return next;
            default:
                return new KeyValueEntry(key, next);
        }
    }

    @Override
    public final void remove() {
        this.currentIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        // Removing the last value of a key also removes the key's map entry, so no empty
        // collection stays in the map.
        if (collection.isEmpty()) {
            this.entries.remove();
        }
        // totalSize counts values, not keys, so it goes down by one for each removal.
        this.owner.totalSize--;
    }
}
