/*
 * A view of two sets, chosen by kind: kind 0 acts as their union and any other kind acts as their
 * intersection. Every answer is computed on each call from the two live sets, which are held as
 * given and not copied. For intersection kinds the second set must be a SetView, because it is
 * cast on every query. Iteration is handed to UnionIterator or FilteringIterator, each of which
 * receives this object.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CombinedSet extends BaseSet {
    public final int kind;
    public final Set first;
    public final Set second;

    public CombinedSet(Set first, Set second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean contains(Object object) {
        switch (kind) {
            case 0:
                return first.contains(object) || second.contains(object);
            default:
                // Intersection: an element counts only if both sets hold it. A second set that is
                // not a SetView throws ClassCastException here.
                return first.contains(object) && ((SetView) second).contains(object);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return first.isEmpty() && second.isEmpty();
            default:
                // The intersection is empty exactly when the sets share no element, e.g. {1,2} and
                // {3} are disjoint, so the view is empty.
                return Collections.disjoint((SetView) second, first);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 1:
                // For intersection, the collection is contained only if each set contains all of
                // it. Kind 0 and any other kind fall back to the inherited check.
                return first.containsAll(collection) && ((SetView) second).containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new UnionIterator(this);
            default:
                return new FilteringIterator(this);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                Set set1 = first;
                int size = set1.size();
                // Union size is all of the first set plus each element of the second that is not
                // already in the first, e.g. {1,2} and {2,3} give 2 + 1 = 3.
                for (Object o : second) {
                    if (!set1.contains(o)) {
                        size++;
                    }
                }
                return size;
            default:
                // Intersection size counts the elements of the first set that are found in the
                // second, so it costs one lookup per element of the first set.
                int i = 0;
                for (Object obj : first) {
                    if (((SetView) second).contains(obj)) {
                        i++;
                    }
                }
                return i;
        }
    }
}
