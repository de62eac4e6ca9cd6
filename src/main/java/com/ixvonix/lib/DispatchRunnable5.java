/*
 * Runnable that calls one static method of com.applovin.impl.z0 on the stored target, picked by
 * kind: 0 calls i, 1 calls f, and any other value calls d.
 */
package com.ixvonix.lib;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;

    public final com.applovin.impl.z0 target;

    public DispatchRunnable5(com.applovin.impl.z0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.z0.i(target);
                return;
            case 1:
                com.applovin.impl.z0.f(target);
                return;
            default:
                com.applovin.impl.z0.d(target);
                return;
        }
    }
}
