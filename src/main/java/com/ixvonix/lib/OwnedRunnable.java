/*
 * Runnable that extends AbstractOwnableSynchronizer, so setOwner can record an exclusive owner
 * thread on it; its toString reports the wrapped task's string.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final WrappedTask delegate;

    public OwnedRunnable(WrappedTask delegate) {
        this.delegate = delegate;
    }

    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

}
