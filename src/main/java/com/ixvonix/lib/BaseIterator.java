package com.ixvonix.lib;

import java.util.Iterator;

/**
 * An iterator over an immutable collection: remove is refused.
 */
public abstract class BaseIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
