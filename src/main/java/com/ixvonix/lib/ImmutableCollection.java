package com.ixvonix.lib;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A collection whose contents never change: every mutator throws UnsupportedOperationException.
 * ImmutableList is the kind that the app builds.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * The elements as a list; a collection that is not a list copies them into a new one.
     */
    public ImmutableList asList() {
        return isEmpty() ? ImmutableList.of() : ImmutableList.asImmutableList(size(), toArray(EMPTY_ARRAY));
    }

    /**
     * True when this collection is a view onto part of a larger backing array.
     */
    public abstract boolean isPartialView();

    public abstract BaseIterator unmodifiableIterator();

    /**
     * Copies the elements into dst from offset on and returns the index after the last one.
     */
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /**
     * The array that holds the elements when they lie in one, else null.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serialized as its elements, which come back as a list.
     */
    public Object writeReplace() {
        return new ListSerializedForm(toArray(EMPTY_ARRAY));
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
