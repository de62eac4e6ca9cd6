/*
 * Segment node of a concurrent linked list that packs two counters into one atomic int. Bits from
 * 16 upward count pointers to the segment, and the low 16 bits count cleaned slots. A segment
 * counts as removed once the whole int equals segmentSize(), meaning no pointers remain and every
 * slot is cleaned, provided it is not the tail.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ConcurrentSegment extends kotlinx.coroutines.internal.ConcurrentLinkedListNode implements kotlinx.coroutines.NotCompleted {
    // Field name is looked up reflectively by the updater.
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    public final long segmentId;
    private volatile int cleanedAndPointers$volatile;
    public ConcurrentSegment(long j, ConcurrentSegment concurrentSegment, int i) {
        super(concurrentSegment);
        this.segmentId = j;
        // The initial pointer count is shifted into the high half; for example, i = 2 gives 131072
        // with 0 cleaned slots.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override // kotlinx.coroutines.internal.ConcurrentLinkedListNode
    public final boolean isRemoved() {
        return stateUpdater.get(this) == segmentSize() && getNext() != null;
    }

    public abstract void onCancellation(int i, kotlin.coroutines.CoroutineContext context);

    public abstract int segmentSize();

    public final boolean decPointers() {
        // Subtracting 65536, which is 1 << 16, drops one pointer; the result is true when that
        // leaves the segment removable.
        return stateUpdater.addAndGet(this, -65536) == segmentSize() && getNext() != null;
    }

    public final void release() {
        // Each release cleans one slot; the slot that fills the segment triggers remove().
        if (stateUpdater.incrementAndGet(this) == segmentSize()) {
            remove();
        }
    }

    /**
     * This compare-and-set loop adds one pointer. It returns false once the segment is already
     * removed, so a removed segment never regains pointers.
     */
    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = stateUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i == segmentSize() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 65536 + i));
        return true;
    }
}
