package com.ixvonix.lib;

import java.util.ListIterator;

/**
 * List iterator of a TransformingList: each element it reaches, forwards or backwards, goes through
 * the list's transformer, as get does. set and add are refused, as the list itself refuses them.
 */
public final class TransformingListIterator extends TransformingIterator implements ListIterator {
    public final TransformingList list;
    /** 0, the only kind: the iterator of a TransformingList. */
    public final int kind;

    public TransformingListIterator(TransformingList list, ListIterator delegate, int kind) {
        super(delegate);
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        return this.list.transformer.apply(obj);
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
