/*
 * Segment of a concurrent channel's slot storage. Each slot keeps an element and a state in one
 * atomic array. Cancellation of a waiting sender or receiver moves its slot to an interrupted
 * state by compare-and-set and clears the element. For a sender, it hands the dropped element to
 * the channel's undelivered-element callback. For a receiver, it reports the cancelled request to
 * the channel by its global index. Other code reads and writes slots through getState, setState,
 * setElement and casState.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends ConcurrentSegment {
    public final HandlerHolder channel;
    /**
     * Interleaved layout: slot i keeps its element at 2*i and its state at 2*i+1, which is why the
     * array is twice SEGMENT_SIZE.
     */
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, HandlerHolder channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.slots = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    /**
     * The index encodes the side: values below SEGMENT_SIZE are receivers and values from
     * SEGMENT_SIZE up are senders of the same slot. The loop re-reads the state until it can
     * settle the slot or finds nothing to cancel.
     */
    @Override
    public final void onCancellation(int index, CoroutineContext continuation) {
        int segmentSize = ChannelSymbols.SEGMENT_SIZE;
        boolean isSender;
        // For example, with a segment size of 32, index 37 is a sender cancelling slot 5, while
        // index 5 is a receiver cancelling slot 5.
        if (index >= segmentSize) {
            isSender = true;
        } else {
            isSender = false;
        }
        if (isSender) {
            index -= segmentSize;
        }
        // The element is read before the state loop so that a cancelled sender can still pass it
        // to the undelivered-element callback after the slot is cleared.
        Object element = slots.get(index * 2);
        while (true) {
            Object state = getState(index);
            HandlerHolder channel = this.channel;
            if (!(state instanceof SlotWaiter) && !(state instanceof SlotWaiterWrapper)) {
                if (state != ChannelSymbols.INTERRUPTED_SEND && state != ChannelSymbols.INTERRUPTED_RCV) {
                    if (state != ChannelSymbols.RESUMING_BY_RCV && state != ChannelSymbols.RESUMING_BY_EB) {
                        if (state != ChannelSymbols.POISONED && state != ChannelSymbols.BUFFERED) {
                            if (state != ChannelSymbols.CHANNEL_CLOSED) {
                                throw new IllegalStateException(("unexpected state: " + state).toString());
                            }
                            return;
                        }
                        return;
                    }
                    // the slot is being resumed by another party; retry until its state settles
                    continue;
                }
                // The slot is already interrupted, so only the element is cleared and the callback
                // is run; onSlotProcessed is not called again here.
                setElement(index, null);
                if (isSender) {
                    Intrinsics.checkNotNull(channel);
                    Function1 onUndeliveredElement = channel.onUndeliveredElement;
                    if (onUndeliveredElement != null) {
                        ElementCallbacks.notifyUndelivered(onUndeliveredElement, element, continuation);
                    }
                }
                return;
            }
            // A waiter is replaced by the interrupted marker for its side. If the compare-and-set
            // fails, another party changed the state first, and the loop re-reads it.
            if (casState(index, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV)) {
                setElement(index, null);
                // Passing !isSender means only a cancelled receiver reports its request to the
                // channel; both sides then call release().
                onSlotProcessed(index, !isSender);
                if (isSender) {
                    Intrinsics.checkNotNull(channel);
                    Function1 onUndeliveredElement = channel.onUndeliveredElement;
                    if (onUndeliveredElement != null) {
                        ElementCallbacks.notifyUndelivered(onUndeliveredElement, element, continuation);
                    }
                }
                return;
            }
        }
    }

    /**
     * Retries only while the state still equals expected. It returns false as soon as the state
     * holds another value, so callers must re-read on failure.
     */
    public final boolean casState(int index, Object expected, Object update) {
        AtomicReferenceArray slots = this.slots;
        boolean swapped = true;
        int stateIndex = index * 2 + 1;
        while (!slots.compareAndSet(stateIndex, expected, update)) {
            if (slots.get(stateIndex) != expected) {
                swapped = false;
                break;
            }
        }
        return swapped;
    }

    public final Object getState(int index) {
        return slots.get(index * 2 + 1);
    }

    /**
     * Global index is SEGMENT_SIZE * id + index; for example, a segment size of 32, segment id 3
     * and slot 5 give 101.
     */
    public final void onSlotProcessed(int index, boolean update) {
        if (update) {
            HandlerHolder channel = this.channel;
            Intrinsics.checkNotNull(channel);
            channel.onCancelledRequest(((long) ChannelSymbols.SEGMENT_SIZE) * this.id + ((long) index));
        }
        release();
    }

    public final void setElement(int index, Object value) {
        slots.set(index * 2, value);
    }

    public final void setState(int index, StateSymbol state) {
        slots.set(index * 2 + 1, state);
    }
}
