/*
 * Iterator view that passes each element of a delegate through transform as next is called.
 * hasNext and remove go straight to the delegate, and a null delegate is rejected at construction
 * by getClass.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator it) {
        it.getClass();
        this.delegate = it;
    }

    public abstract Object transform(Object obj);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
