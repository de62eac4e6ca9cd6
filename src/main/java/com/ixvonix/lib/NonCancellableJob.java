/*
 * Singleton coroutine job that stays active and ignores cancellation. Start reports that nothing
 * changed, and every handler or child registration returns the same object, NF0.b. Joining or
 * asking for a cancellation cause throws, because the job never finishes.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends D implements Gq0 {

    /**
     * The class holds no state, so this single instance serves every caller.
     */
    public static final NonCancellableJob instance = new NonCancellableJob(Ux0.k);

    @Override
    public final Ml I(Tq0 child) {
        return NF0.b;
    }

    @Override
    public final CancellationException N() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final y11 getChildren() {
        return p50.a;
    }

    @Override
    public final Object j(qr continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        // False means the call had no effect, because the job is already active.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final VA i(pe0 handler) {
        return NF0.b;
    }

    /**
     * Cancellation is ignored, so isActive stays true and isCancelled stays false.
     */
    @Override
    public final void a(CancellationException cancellationException) {
    }

    @Override
    public final VA w(boolean cancellingOnly, boolean immediate, pe0 handler) {
        return NF0.b;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    public NonCancellableJob(Cr key) {
        super(key);
    }
}
