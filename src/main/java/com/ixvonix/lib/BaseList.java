/*
 * Base for read-only lists built only on size and iteration: every mutator throws
 * UnsupportedOperationException, while equals, hashCode, indexOf and lastIndexOf walk iterators to
 * follow the List contract. Subclasses supply the elements, and this class hands out its own
 * iterator, list-iterator and sublist objects over them.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseList extends BaseCollection implements List {

    @NotNull
    public static final ListCompanion Companion = new ListCompanion();
    private static final int maxArraySize = 2147483639;

    /**
     * Each mutating method throws the same exception, so subclasses stay read-only unless they
     * override it.
     */
    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, @NotNull Collection<Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean z;
        if (other == this) {
            z = true;
        } else if (!(other instanceof List)) {
            z = false;
        } else {
            Companion.getClass();
            Collection o = (Collection) other;
            RuntimeChecks.checkNotNullParameter(o, "other");
            boolean r = false;
            // Lists of different sizes are unequal at once; otherwise the elements are compared
            // pairwise in order, and r becomes true only when the first iterator runs out with
            // every pair equal. For [1,2] against [1,3], the second pair differs, the loop exits
            // and r stays false.
            if (this.size() == o.size()) {
                Iterator c = this.iterator();
                Iterator e = o.iterator();

                do {
                    if (!c.hasNext()) {
                        r = true;
                        break;
                    }
                } while (RuntimeChecks.areEqual(c.next(), e.next()));
            }

            z = r;
        }
        return z;
    }

    @Override
    public int hashCode() {
        Companion.getClass();
        Iterator e = this.iterator();
        int r = 1;
        while (e.hasNext()) {
            Object element = e.next();
            // Same formula as List.hashCode, so equal lists hash alike across implementations; for
            // [1,2]: 1 → 31+1=32 → 32*31+2=994, with null elements counting as 0.
            r = 31 * r + (element != null ? element.hashCode() : 0);
        }
        return r;
    }

    @Override
    public int indexOf(Object element) {
        int r = 0;
        Iterator<?> iterator = this.iterator();
        int index = 0;
        boolean found = false;
        // Counts positions until the first equal item, returning -1 when the iterator is
        // exhausted; for [a,b,b] searching b gives 1.
        while (true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                if (!RuntimeChecks.areEqual(item, element)) {
                    ++index;
                    continue;
                }
                found = true;
            }
            r = (!found) ? -1 : index;
            break;
        }
        return r;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return new BaseIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        int r = -1;
        // Walks backward from the end; right after previous() returns a match, nextIndex() is that
        // element's index, so for [a,b,b] searching b gives 2.
        ListIterator e = this.listIterator(this.size());

        while (true) {
            if (!e.hasPrevious()) {
                break;
            }

            if (RuntimeChecks.areEqual(e.previous(), element)) {
                r = e.nextIndex();
                break;
            }
        }
        return r;
    }

    @Override
    @NotNull
    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        // Returns a SubList built from this list and the two bounds rather than a copy.
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    @NotNull
    public ListIterator<Object> listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
