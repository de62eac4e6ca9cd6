/*
 * A list view that applies a Function to the elements of a backing list on each access, with
 * nothing cached. Size and emptiness come straight from the backing list, removals go through to
 * it, and changes made to the backing list show in the view. add and set are inherited from
 * AbstractList, which throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformingList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    public final List backingList;
    public final Function transformer;

    public TransformingList(List backingList, Function transformer) {
        // Forces a NullPointerException on a null list at construction rather than at first use.
        backingList.getClass();
        this.backingList = (List) backingList;
        this.transformer = transformer;
    }

    @Override
    public final Object get(int index) {
        Object element = this.backingList.get(index);
        return this.transformer.apply(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Goes through listIterator so that iteration transforms elements too.
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformingListIterator(this, this.backingList.listIterator(index), 0);
    }

    @Override
    public final Object remove(int index) {
        // The function runs after the removal, so if it throws, the element is already gone from
        // the backing list.
        Object elementRemoved = this.backingList.remove(index);
        return this.transformer.apply(elementRemoved);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the backing sub-list removes the whole range in one call; AbstractList.clear
        // relies on this method.
        this.backingList.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }
}
