/*
 * Wraps an iterator of map entries and overrides MappingIterator's transform, so a map's entry
 * iterator can stand in for a key or value iterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator over {@link Map.Entry} instances yielding each entry's key (mode 0) or value.
 */

public final class EntryTransformIterator extends MappingIterator {
    public final int mode;

    @Override
    public final Object transform(Object from) {
        switch (this.mode) {
            case 0:
                Object key = ((Map.Entry) from).getKey();
                return key;
            // Every mode other than 0 returns the value, and an element that is not a Map.Entry
            // makes the cast throw ClassCastException.
            default:
                Object value = ((Map.Entry) from).getValue();
                return value;

        }
    }

    public EntryTransformIterator(Iterator delegate, final int mode) {
        super(delegate);
        this.mode = mode;
    }
}
