/*
 * Live view of a wrapped Set limited to elements that pass a predicate. Reads such as size,
 * isEmpty and contains rescan or query the wrapped set on each call, so changes made to it show
 * through at once. Writes go straight to the wrapped set: adds reject elements failing the
 * predicate, and removals and clear only ever touch elements that pass it. Iteration goes through
 * a FilteringIterator built from the wrapped set's iterator and the same predicate.
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {

    /**
     * Stored as given, so this view and any other holder of the set share one set.
     */
    public final Set wrappedSet;
    public final ElementFilter predicate;

    public FilteredSet(Set unfiltered, ElementFilter predicate) {
        super();
        this.wrappedSet = (Set) unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        // The predicate is checked before the wrapped set is touched, so a failing element is
        // rejected by checkArgument and nothing is added.
        ArgumentChecks.checkArgument(this.predicate.apply(element));
        return this.wrappedSet.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one failing element leaves the wrapped
        // set unchanged.
        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ArgumentChecks.checkArgument(this.predicate.apply(element));
        }

        return this.wrappedSet.addAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return SetMethods.setEquals((Set) this, obj);
    }

    @Override
    public final int hashCode() {
        return SetMethods.setHashCode((Set) this);
    }

    @Override
    public final void clear() {
        // Removes only elements that pass the predicate; the rest of the wrapped set stays.
        Iterable unfiltered = this.wrappedSet;
        boolean randomAccess = unfiltered instanceof RandomAccess;
        ElementFilter predicate = this.predicate;
        // For a random-access list, the elements to keep are slid toward the front, with to
        // marking the next write slot, and the tail is cleared in one call. For [a,b,c,d] where a
        // and c pass, b goes to slot 0 and d to slot 1, to ends at 2, and slots 2 to 3 are
        // cleared, leaving [b,d].
        if (randomAccess && unfiltered instanceof List) {
            List list = (List) unfiltered;
            predicate.getClass();
            int to = 0;
            for (int from = 0; from < list.size(); from++) {
                Object element = list.get(from);
                if (!predicate.apply(element)) {
                    if (from > to) {
                        try {
                            list.set(to, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // the list cannot be written in place, so remove the rest one by one
                            RuntimeChecks.slowRemoveIf(list, predicate, to, from);
                            return;
                        }
                    }
                    to++;
                }
            }
            list.subList(to, list.size()).clear();
        } else {
            // Any other iterable is cleared element by element through its iterator's remove.
            Iterator iterator = unfiltered.iterator();
            predicate.getClass();
            while (iterator.hasNext()) {
                if (predicate.apply(iterator.next())) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        // Looks for the first element that passes the predicate; index becomes -1 only when none
        // does. Since fallback stays false, the result reduces to index == -1, so a set {x,y}
        // where neither passes is empty.
        Iterator iterator = this.wrappedSet.iterator();
        ElementFilter predicate = this.predicate;
        ArgumentChecks.checkNotNull(predicate, "predicate");
        boolean fallback = false;
        int index = 0;

        while (true) {
            if (iterator.hasNext()) {
                if (!predicate.apply(iterator.next())) {
                    ++index;
                    continue;
                }
            } else {
                index = -1;
            }

            return !(index != -1 ? true : fallback);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Collection unfiltered = (Set) this.wrappedSet;
        unfiltered.getClass();
        boolean contained = false;
        // A wrapped set that throws ClassCastException or NullPointerException for the argument is
        // treated as not containing it, and the predicate is only applied to members.
        try {
            contained = unfiltered.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        if (contained) {
            return this.predicate.apply(obj);
        } else {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element not contained; an empty collection gives true.
        Iterator iterator = collection.iterator();
        boolean result = true;

        do {
            if (!iterator.hasNext()) {
                return result;
            }

            Object element = iterator.next();
            if (!this.contains(element)) {
                result = false;
            }
        } while (result);

        return result;
    }

    @Override
    public final boolean remove(Object obj) {
        // The contains check first keeps elements that fail the predicate from being removed
        // through this view.
        return this.contains(obj) && this.wrappedSet.remove(obj);
    }


    @Override
    public final boolean removeAll(Collection collection) {
        Iterator iterator = this.wrappedSet.iterator();
        boolean changed = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only elements that pass the predicate and are also in the collection are removed;
            // changed records whether any were.
            if (this.predicate.apply(element) && collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = this.wrappedSet.iterator();
        boolean changed = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Removes elements that pass the predicate but are missing from the collection;
            // elements failing the predicate are never touched.
            if (this.predicate.apply(element) && !collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final int size() {
        // Counts by scanning the whole wrapped set on every call, so the cost grows with the
        // wrapped set, not the filtered one.
        Iterator iterator = this.wrappedSet.iterator();
        int count = 0;

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            if (this.predicate.apply(element)) {
                ++count;
            }
        }

        return count;
    }

    @Override
    public final Object[] toArray() {
        // The cast requires the FilteringIterator returned by iterator() to be a StateIterator.
        StateIterator iterator = (StateIterator) iterator();
        ArrayList r = new ArrayList();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            r.add(element);
        }
        return r.toArray();

    }

    @Override
    public final Object[] toArray(Object[] array) {
        StateIterator iterator = (StateIterator) iterator();
        ArrayList r = new ArrayList();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            r.add(element);
        }
        // ArrayList.toArray(array) fills the given array if it is large enough and nulls the slot
        // after the last element; otherwise it allocates a new array of the same runtime type.
        return r.toArray(array);

    }

    @Override
    public final Iterator iterator() {
        // The getClass calls act as null checks, throwing NullPointerException before a
        // FilteringIterator is built around a null iterator or predicate.
        Iterator iterator = wrappedSet.iterator();
        iterator.getClass();
        ElementFilter predicate = this.predicate;
        predicate.getClass();
        return new FilteringIterator(iterator, predicate);

    }

}
