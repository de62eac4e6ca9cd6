/*
 * Presents a window of an ImmutableList without copying: length elements starting at offset in the
 * source. Reads go through to the source and to its backing array. Index checks use this window's
 * length, and nested sub-lists are re-based onto the source rather than stacked as views.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;

    public ImmutableSubList(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // Start and end are absolute indices in the shared array; with offset 2 and length 3 over
        // a source starting at 4, the window spans 6 to 9.
        return this.source.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.source.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Example: with offset 2, subList(1, 3) becomes source.subList(3, 5).
        return this.source.subList(fromIndex + offset, offset + toIndex);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }
}
