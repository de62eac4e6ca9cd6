/*
 * Read-only set view of the entries of an EntryStore. Membership, iteration and size all read the
 * store at call time, so the view follows the store.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class MapEntrySetView extends ImmutableSetBase {
    private static final long serialVersionUID = 0;
    public final EntryStore map;

    public MapEntrySetView(EntryStore map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects that are not Map.Entry, null included, are never members; an entry is checked by
        // its key and value together.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return this.map.containsEntry(key, value);
        } else {
            return false;
        }
    }

    @Override
    public final BaseIterator iterator() {
        EntryStore map = this.map;
        // getClass() throws NullPointerException on a null map before any iterator is built.
        map.getClass();
        return new EntryIterator(map);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
