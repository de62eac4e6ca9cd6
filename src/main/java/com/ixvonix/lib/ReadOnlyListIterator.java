/*
 * Iterator over a BaseList that moves both ways but throws UnsupportedOperationException on add
 * and set.
 */
package com.ixvonix.lib;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends BaseListIterator implements ListIterator {
    public final BaseList backingList;

    public ReadOnlyListIterator(BaseList list, int index) {
        // The base is built at position 0, then the requested index is checked against the current
        // size and stored, so a bad index fails here rather than on first access.
        super(list, 0);
        this.backingList = list;
        ListCompanion companion = BaseList.Companion;
        int size = list.size();
        companion.getClass();
        ListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading: from index 2 it returns element 1 and leaves index at 1,
        // which nextIndex then reports.
        int newIndex = --index;
        return backingList.get(newIndex);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
