/*
 * Bundleable holder that copies the given list into an ImmutableList. A shared EMPTY instance is
 * built from ArrayImmutableList.EMPTY.
 */
package com.ixvonix.lib;

import java.util.List;

public final class SegmentList implements Bundleable2 {
    public static final SegmentList EMPTY;
    public final ImmutableList items;

    static {
        ImmutableListIterator iterator = ImmutableList.EMPTY_ITERATOR;
        EMPTY = new SegmentList(ArrayImmutableList.EMPTY, 0L);
    }

    public SegmentList(List list, long j) {
        this.items = ImmutableList.copyOf(list);
    }
}
