package com.ixvonix.lib;

import java.util.Iterator;

/** Errors of an iteration that meets an element it cannot handle. */
public final class IterationErrors {
    private IterationErrors() {
    }

    /** The error for the iterator's next element, which is named in the message. */
    public static IllegalStateException fromIterator(Iterator iterator) {
        return new IllegalStateException("cannot handle " + iterator.next());
    }
}
