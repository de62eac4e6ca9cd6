/*
 * Live Set view over a CompactHashMap. Mode 0 presents the map's entries, and any other mode
 * presents its keys. contains, iterator and remove first ask the map for a backing map and, when
 * there is one, forward to its entrySet or keySet. Otherwise they work on the map's own arrays
 * through index lookups and table removal. Writes through the view change the source map, and
 * clear and size act on the map directly in both modes.
 */
package com.ixvonix.lib;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet2 extends AbstractSet {
    /**
     * 0 selects the entry view; any other value selects the key view.
     */
    public final int mode;
    public final CompactHashMap source;

    public MapViewSet2(final CompactHashMap source, final int kind) {
        this.mode = kind;
        this.source = source;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.source.clear();
                return;
            default:
                this.source.clear();
        }
    }

    @Override
    public final boolean contains(final Object object) {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.source;
                Map delegateOrNull = compactHashMap.backingMap();

                boolean contains;
                if (delegateOrNull != null) {
                    contains = delegateOrNull.entrySet().contains(object);
                } else if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    // An entry counts as present only when its key is found and the value stored
                    // at that index matches the entry's value under AdCallback.equal; an object
                    // that is not a Map.Entry is never contained.
                    int index = compactHashMap.indexOf(entry.getKey());

                    if (index != -1 && AdCallback.equal(compactHashMap.valueArray()[index], entry.getValue())) {
                        return true;
                    }

                    contains = false;
                } else {
                    contains = false;
                }
                return contains;
            default:
                return this.source.containsKey(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.source;
                Map map = compactHashMap.backingMap();

                // The iterator kind given to CompactHashIterator is 1 for entries here and 0 for
                // keys below, the reverse of this view's own mode numbers.
                return map != null
                        ? map.entrySet().iterator()
                        : new CompactHashIterator(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap3 = this.source;
                Map delegateOrNull = compactHashMap3.backingMap();

                return delegateOrNull != null
                        ? delegateOrNull.keySet().iterator()
                        : new CompactHashIterator(compactHashMap3, 0);
        }
    }

    @Override
    public final boolean remove(final Object object) {
        switch (this.mode) {
            case 0:
                CompactHashMap map = this.source;
                Map delegateOrNull = map.backingMap();

                boolean removed;
                if (delegateOrNull != null) {
                    removed = delegateOrNull.entrySet().remove(object);
                } else if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;

                    // When isFull reports true, no table search is made and the call returns
                    // false.
                    if (!map.isFull()) {
                        // The same mask value feeds both the table search and removeEntry, so both
                        // see the same slot layout.
                        int mask = map.newHashValue();
                        Object table = map.table;
                        Objects.requireNonNull(table);
                        // Key and value are matched together, and a result of -1 means no slot
                        // holds that pair.
                        int index = FlowUtils.removeFromTable(
                                entry.getKey(),
                                entry.getValue(),
                                mask,
                                table,
                                map.keys(),
                                map.next(),
                                map.valueArray());
                        if (index != -1) {
                            // This path does not go through the map's own remove, so after the
                            // slot is cleared it lowers size by one and raises modCount by 32 by
                            // hand.
                            map.removeEntry(index, mask);
                            map.size -= 1;
                            map.modCount += 32;
                            return true;
                        }
                    }
                    removed = false;
                } else {
                    removed = false;
                }
                return removed;
            default:
                CompactHashMap compactHashMap2 = this.source;
                Map delegateOrNull2 = compactHashMap2.backingMap();

                boolean keyRemoved;
                if (delegateOrNull2 != null) {
                    keyRemoved = delegateOrNull2.keySet().remove(object);
                } else {
                    // Absence is signalled only by the NOT_FOUND sentinel, so any other return,
                    // null included, counts as a removal.
                    if (compactHashMap2.removeByKey(object) != CompactHashMap.NOT_FOUND) keyRemoved = true;
                    else keyRemoved = false;
                }
                return keyRemoved;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Both views report the map's size, because each entry has exactly one key.
                return this.source.size();
            default:
                return this.source.size();
        }
    }
}
