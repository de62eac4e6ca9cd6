/*
 * Lazily yields only the elements that pass a test, one per computeNext call from StateIterator.
 * Mode 0 checks each element of any iterator with an ElementFilter. Mode 1 walks an
 * IntersectionView's first set and keeps the elements that its second set, a LookupSet, contains.
 * Once the source runs out, computeNext sets state to 3 and returns null.
 */
package com.ixvonix.lib;

import java.util.Iterator;

/**
 * Iterates the elements of a backing iterator that pass a filter, or the
 * elements of a view's first set that its second set also contains.
 */
public final class FilteringIterator extends StateIterator {
    /**
     * Fixed by the constructor, 0 for the filter form and 1 for the intersection form; it decides
     * how computeNext casts predicate.
     */
    public final int mode;
    /**
     * Holds an ElementFilter in mode 0 and the IntersectionView itself in mode 1.
     */
    public final Object predicate;
    public final Iterator iterator;

    public FilteringIterator(Iterator it, ElementFilter predicate) {
        this.mode = 0;
        this.iterator = it;
        this.predicate = predicate;
    }

    @Override
    public final Object computeNext() {
        switch (this.mode) {
            case 0: {
                Object next;
                do {
                    Iterator source = this.iterator;
                    if (!source.hasNext()) {
                        this.state = 3;
                        next = null;
                        return next;
                    }

                    // Elements that fail the test are skipped, so one call can consume many source
                    // elements before it returns.
                    next = source.next();
                } while (!((ElementFilter) this.predicate).apply(next));

                return next;
            }
            // Any mode other than 0 takes this branch.
            default: {
                Object next;
                do {
                    Iterator source = this.iterator;
                    if (!source.hasNext()) {
                        this.state = 3;
                        next = null;
                        return next;
                    }

                    next = source.next();
                } while (!((LookupSet) ((IntersectionView) this.predicate).second).contains(next));

                return next;
            }
        }
    }

    public FilteringIterator(IntersectionView source) {
        this.mode = 1;
        this.predicate = source;
        // The iterator is taken once, here, so iteration starts from the first set's beginning as
        // it stood at construction.
        this.iterator = source.first.iterator();
    }
}
