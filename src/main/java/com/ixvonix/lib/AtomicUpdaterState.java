/*
 * Implements the atomic primitives of FutureAtomics with five AtomicReferenceFieldUpdater
 * instances supplied by the caller: one each for a waiter's thread and next link, and one each for
 * a future's waiters, listeners and value. The set methods use lazySet, so their stores are
 * ordered but not made visible to other threads at once. The cas methods keep retrying while the
 * field still holds the expected reference. The swap methods take the current list and leave a
 * SENTINEL in its place.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterState extends FutureAtomics {

    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater listenersUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterState(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(FutureBase future, FutureListener expect, FutureListener update) {
        AtomicReferenceFieldUpdater updater;
        // A false return means a reference other than expect was read after a failed exchange;
        // while the field still reads as expect, the exchange is tried again.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final FutureListener swapListeners(FutureBase future) {
        // getAndSet makes the take and the SENTINEL store one atomic step, so two concurrent
        // callers never both receive the same list; the second caller gets the SENTINEL.
        return (FutureListener) this.listenersUpdater.getAndSet(future, FutureListener.SENTINEL);
    }

    @Override
    public final Waiter swapWaiters(FutureBase future) {
        return (Waiter) this.waitersUpdater.getAndSet(future, Waiter.SENTINEL);
    }
}
