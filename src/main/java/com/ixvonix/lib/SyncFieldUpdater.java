/*
 * Provides the atomic operations a future needs on its state, value and waiter-list tail by
 * locking on the future object itself. Each compare-and-set and get-and-clear is therefore atomic
 * with respect to other calls that lock the same future. The two lazy setters write waiter fields
 * directly, without locking.
 */
package com.ixvonix.lib;

public final class SyncFieldUpdater extends AtomicHelper {
    @Override
    public final void lazySetNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casState(FutureState future, StateNode expected, StateNode update) {
        synchronized (future) {
            // Comparison is by reference, so an equal but distinct StateNode does not count as the
            // expected one.
            if (future.state != expected) {
                return false;
            }
            future.state = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(FutureState future, Object expected, Object update) {
        synchronized (future) {
            // Reference comparison as well: a boxed value equal to expected but not the same
            // instance makes the swap fail.
            if (future.value != expected) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean casTail(FutureState future, Waiter expected, Waiter update) {
        synchronized (future) {
            if (future.tail != expected) {
                return false;
            }
            future.tail = update;
        }
        return true;
    }

    @Override
    public final StateNode getAndClearState(FutureState future) {
        // Swaps in the tombstone and returns the previous state. A second call returns the
        // tombstone itself and leaves the field unchanged.
        StateNode tombstone = StateNode.TOMBSTONE;
        synchronized (future) {
            StateNode current = future.state;
            if (current != tombstone) {
                future.state = tombstone;
            }
            return current;
        }
    }

    @Override
    public final Waiter getAndClearTail(FutureState future) {
        // Same pattern for the waiter list: the first call detaches the whole list and later calls
        // get the tombstone.
        Waiter tombstone = Waiter.TOMBSTONE;
        synchronized (future) {
            Waiter current = future.tail;
            if (current != tombstone) {
                future.tail = tombstone;
            }
            return current;
        }
    }
}
