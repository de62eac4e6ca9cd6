package com.facebook.internal;

import com.ixvonix.lib.AdRotator;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's deferred jobs that the build merged into one class under this name, by kind. Kind 7:
 * the crash-report keys of an AdRotator (its AtomicMarkableReference key pool, marked when it
 * changed) are taken up: the queued job is cleared so a later change queues a new one, and the
 * change mark is cleared. Nothing is written to disk here (no crash reports).
 */
public final class C implements Runnable, Callable<Object> {
    public final Object target;
    public final int kind;

    public C(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        call();
    }

    @Override
    public Object call() {
        switch (kind) {
            case 7: {
                AdRotator rotator = (AdRotator) target;
                ((AtomicReference) rotator.holder).set(null);
                synchronized (rotator) {
                    AtomicMarkableReference pool = (AtomicMarkableReference) rotator.dataSource;
                    if (pool.isMarked()) {
                        pool.set(pool.getReference(), false);
                    }
                }
                return null;
            }
            default:
                throw new IllegalStateException("job kind " + kind + " is not written");
        }
    }
}
