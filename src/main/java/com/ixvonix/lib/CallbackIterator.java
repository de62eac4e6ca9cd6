package com.ixvonix.lib;

import java.util.Iterator;

/** Walks the callbacks of a CallbackList as they were when the walk began. */
public final class CallbackIterator implements Iterator {
    private final Iterator iterator;

    public CallbackIterator(CallbackList list) {
        this.iterator = list.snapshot().iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
