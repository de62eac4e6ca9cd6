/*
 * Represents a window of the source spanning endIndex − startIndex positions, with the indexes
 * checked at construction. getEnd(count) keeps the first count positions and getStart(count) skips
 * them. Each returns a narrower SubSequence over the same source instead of copying elements.
 * Iteration goes through SubSequenceIterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class SubSequence implements ViewSlot, SlotProvider {
    public final int endIndex;
    public final ViewSlot source;
    public final int startIndex;

    public SubSequence(ViewSlot source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Checks run in this order: startIndex, then endIndex, then the two against each other.
        // Equal indexes are allowed and give an empty window.
        if (startIndex >= 0) {
            if (endIndex >= 0) {
                if (endIndex < startIndex) {
                    throw new IllegalArgumentException(StringHelper.concatPair(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
                }
                return;
            } else {
                throw new IllegalArgumentException(StringHelper.concat(endIndex, "endIndex should be non-negative, but is "));
            }
        }
        throw new IllegalArgumentException(StringHelper.concat(startIndex, "startIndex should be non-negative, but is "));
    }

    @Override // com.ixvonix.lib.ViewSlot
    public final ViewSlot getEnd(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // A count at least the length returns this. For example, start 2, end 7 and count 3 give
        // start 2, end 5. A negative count is caught only by the constructor check on the new end.
        return count >= end - start ? this : new SubSequence(this.source, start, count + start);
    }

    @Override // com.ixvonix.lib.ViewSlot
    public final ViewSlot getStart(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // A count at least the length gives EmptySlot.INSTANCE. For example, start 2, end 7 and
        // count 3 give start 5, end 7.
        return count >= end - start ? EmptySlot.INSTANCE : new SubSequence(this.source, start + count, end);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }
}
