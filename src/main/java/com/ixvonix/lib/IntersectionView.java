package com.ixvonix.lib;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The elements of first that second also holds, as a live view in first's order; it copies
 * nothing, so later changes to either set show through.
 */
public final class IntersectionView extends AbstractSet {
    public final Set first;
    public final LookupSet second;

    public IntersectionView(Set first, LookupSet second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }

    @Override
    public final int size() {
        int count = 0;
        for (Object element : this.first) {
            if (this.second.contains(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final boolean contains(Object element) {
        return this.first.contains(element) && this.second.contains(element);
    }
}
