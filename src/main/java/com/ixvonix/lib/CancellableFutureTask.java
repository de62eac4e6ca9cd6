/*
 * Runs a wrapped Runnable for an executor while letting another party dispose it before, during or
 * after it runs. Three atomic slots hold the parent container, the Future and the running thread.
 * Every change to them goes through compare-and-set, so setFuture, run and dispose may race in any
 * order. Whichever of run or dispose first swaps slot 0 away from the parent is the one that
 * removes the task from that parent.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the running thread.
public final class CancellableFutureTask extends AtomicReferenceArray implements Runnable, Callable, DisposableHandle {
    private static final long serialVersionUID = -6120223772001106981L;
    /**
     * Identity markers stored in the slots instead of real values: FINISHED and FAILED go into
     * slot 0, while CANCELLED, INTERRUPTED and FAILED go into slot 1.
     */
    public static final Object FINISHED = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object FAILED = new Object();
    public final Object runnable;

    public CancellableFutureTask(Runnable runnable, DisposableContainer parent) {
        super(3);
        this.runnable = runnable;
        // The parent may be null, in which case dispose and run both skip removal.
        this.lazySet(0, parent);
    }

    /**
     * Stores the executor's Future unless slot 1 already holds a marker. After completion the
     * Future is ignored; after dispose it is cancelled at once, with interruption only if dispose
     * came from a thread other than the running one. The retry covers a dispose or completion
     * landing between the read and the write.
     */
    public final void setFuture(Future future) {
        Object current;
        do {
            current = this.get(1);
            if (current == FAILED) {
                return;
            }
            if (current == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (current == INTERRUPTED) {
                future.cancel(true);
                return;
            }
        }
        while (!this.compareAndSet(1, current, future));
    }

    @Override
    public final boolean isDisposed() {
        Object parent = this.get(0);
        // With a null parent, dispose never sets FINISHED, so this stays false until run
        // completes.
        return parent == FINISHED || parent == FAILED;
    }

    @Override
    public final Object call() {
        this.run();
        return null;
    }

    @Override
    public final void dispose() {
        while (true) {
            Object current = this.get(1);
            if (current == FAILED) {
                break;
            }
            if (current == CANCELLED) {
                break;
            }
            if (current == INTERRUPTED) {
                break;
            }
            // interrupt only when disposed from another thread than the running one
            boolean interrupt = this.get(2) != Thread.currentThread();
            // Example: dispose called from inside the wrapped runnable sees its own thread in slot
            // 2, so it stores CANCELLED and calls cancel(false).
            Object state = interrupt ? INTERRUPTED : CANCELLED;
            if (this.compareAndSet(1, current, state)) {
                // A null slot means setFuture has not run yet; setFuture will find the marker and
                // cancel the Future itself.
                if (current != null) {
                    ((Future) current).cancel(interrupt);
                }
                break;
            }
        }
        Object parent;
        do {
            parent = this.get(0);
            if (parent == FAILED) {
                return;
            }
            // A null parent, or one already detached, leaves nothing to remove.
            if (parent == FINISHED || parent == null) {
                return;
            }
        }
        while (!this.compareAndSet(0, parent, FINISHED));
        ((DisposableContainer) parent).remove(this);
    }

    @Override
    public final void run() {
        // Published so dispose can tell whether it is being called from the running thread.
        this.lazySet(2, Thread.currentThread());
        try {
            try {
                ((Runnable) this.runnable).run();
            } catch (Throwable throwable) {
                // Throwables from the runnable are passed to RxPlugins.onError; the finally block
                // does the bookkeeping either way.
                RxPlugins.onError(throwable);
            }
        } finally {
            this.lazySet(2, null);
            Object parent = this.get(0);
            // Swaps slot 0 to FAILED unless dispose already set FINISHED; if the swap loses to a
            // concurrent dispose, that dispose does the removal.
            if (parent != FINISHED && this.compareAndSet(0, parent, FAILED) && parent != null) {
                ((DisposableContainer) parent).remove(this);
            }
            Object current;
            do {
                current = this.get(1);
            }
            while (current != CANCELLED && current != INTERRUPTED && !this.compareAndSet(1, current, FAILED));
        }
    }
}
