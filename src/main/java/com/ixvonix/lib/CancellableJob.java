/*
 * Runs a one-shot interrupt handshake between a completion callback and the thread that created
 * the node, using a CAS-guarded int state. onCompletion may move the state from waiting to
 * interrupting, interrupt that thread, and then mark it interrupted. clearInterrupt moves waiting
 * to finished and disposes the handle, or waits for an in-flight interrupt to land and then clears
 * the thread's interrupt flag. Whichever side wins the CAS out of state 0 decides the outcome, and
 * the other side sees a non-zero state.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableJob extends CompletionNode {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableJob.class, "_state$volatile");
    // 0: waiting, 1: finished, 2: interrupting, 3: interrupted
    private volatile int _state$volatile = 0;
    public kotlinx.coroutines.DisposableHandle handle;
    /**
     * Captured at construction, so the thread that builds this node is the one onCompletion
     * interrupts.
     */
    public final Thread thread = Thread.currentThread();

    public static void invalidState(int i) {
        throw new IllegalStateException("Illegal state " + i);
    }

    @Override
    public final boolean handlesCancelling() {
        return true;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        int i;
        do {
            i = this._state$volatile;
            if (i != 0) {
                if (i == 1 || i == 2 || i == 3) {
                    return;
                }
                invalidState(i);
                throw null;
            }
        } while (!STATE_UPDATER.compareAndSet(this, i, 2));
        this.thread.interrupt();
        // Publishing 3 only after interrupt() returns tells clearInterrupt that the flag is now
        // set and can be cleared.
        this._state$volatile = 3;
    }

    public final void clearInterrupt() {
        while (true) {
            int i = this._state$volatile;
            if (i != 0) {
                if (i == 2) {
                    // State 2 means onCompletion is between its CAS and setting 3, so this spins
                    // until the interrupt has been delivered.
                    continue;
                } else {
                    if (i != 3) {
                        invalidState(i);
                        throw null;
                    }
                    // Clears the interrupt that onCompletion set, so it does not leak into later
                    // blocking calls on this thread.
                    Thread.interrupted();
                    return;
                }
            } else if (STATE_UPDATER.compareAndSet(this, i, 1)) {
                kotlinx.coroutines.DisposableHandle disposableHandle = this.handle;
                if (disposableHandle != null) {
                    disposableHandle.dispose();
                    return;
                }
                return;
            }
        }
    }
}
