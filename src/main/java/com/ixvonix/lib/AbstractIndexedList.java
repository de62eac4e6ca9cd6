/*
 * List base whose subclasses supply a count and an indexed lookup; size is answered directly from
 * getCount.
 */
package com.ixvonix.lib;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, RandomAccess2 {
    @Override
    public final Object remove(final int n) {
        return this.getItem(n);
    }

    public abstract int getCount();

    public abstract Object getItem(final int p0);

    @Override
    public final int size() {
        return this.getCount();
    }
}
