package com.ixvonix.lib;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator of an ImmutableList that walks it by index, starting before position; set and add
 * are refused like remove.
 */
public final class IndexedListIterator extends BaseIterator implements ListIterator {
    public final ImmutableList list;
    public final int size;
    public int position;

    public IndexedListIterator(int position, ImmutableList list) {
        this.list = list;
        // ImmutableList's shared empty iterator can be built while the shared empty list is itself
        // still being created (list null): it is empty either way.
        this.size = list != null ? list.size() : 0;
        Preconditions.checkPositionIndex(position, this.size);
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.list.get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
