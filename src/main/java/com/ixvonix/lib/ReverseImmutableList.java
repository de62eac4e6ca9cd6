/*
 * Presents another immutable list backwards without copying it. Every lookup maps its index onto
 * forward, and reverse() hands back forward itself, so reversing twice returns the first object.
 */
package com.ixvonix.lib;

/**
 * The elements of forward in reverse order, as a view: index i here is forward's size - 1 - i.
 */
public final class ReverseImmutableList extends ImmutableList {
    public final transient ImmutableList forward;

    public ReverseImmutableList(ImmutableList forward) {
        this.forward = forward;
    }

    private int reverseIndex(int index) {
        return size() - 1 - index;
    }

    @Override
    public final ImmutableList reverse() {
        return this.forward;
    }

    @Override
    public final boolean contains(Object element) {
        return this.forward.contains(element);
    }

    @Override
    public final int indexOf(Object element) {
        // The first match counted from this end is the last match in forward. For forward [a,b,a]
        // of size 3, lastIndexOf(a) is 2, which maps to 3-1-2 = 0.
        int index = this.forward.lastIndexOf(element);
        return index >= 0 ? reverseIndex(index) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int index = this.forward.indexOf(element);
        return index >= 0 ? reverseIndex(index) : -1;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // The range [from,to) here covers forward's [size-to, size-from). For size 5, subList(1,3)
        // takes forward's [2,4) and reverses it, giving forward's elements 3 then 2.
        return this.forward.subList(size() - toIndex, size() - fromIndex).reverse();
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, size());
        return this.forward.get(reverseIndex(index));
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final boolean isPartialView() {
        return this.forward.isPartialView();
    }
}
