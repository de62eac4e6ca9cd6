/*
 * Runnable that hands its runnable, atomic reference and latch unchanged to a static Threads
 * helper chosen by kind: 0 calls Threads.c, and any other value calls Threads.a.
 */
package com.ixvonix.lib;

import com.verve.atom.sdk.utils.Threads;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class VerveThreadTask implements Runnable {
    public final int kind;
    public final Runnable runnable;
    public final AtomicReference reference;
    public final CountDownLatch latch;

    /**
     * The kind comes last in the argument list though it is the first field; the other three
     * references are held as given, not copied.
     */
    public VerveThreadTask(Runnable runnable, AtomicReference atomicReference, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.runnable = runnable;
        this.reference = atomicReference;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Threads.c(this.runnable, this.reference, this.latch);
                return;
            default:
                Threads.a(this.runnable, this.reference, this.latch);
                return;
        }
    }
}
