/*
 * A Runnable that defers one of two static calls on a stored target object. Operation 0 selects
 * the first call; every other value selects the second, and each receives the same target.
 */
package com.ixvonix.lib;

public final class DeferredCall2 implements Runnable {
    public final int operation;
    public final com.applovin.impl.d0 target;

    public DeferredCall2(com.applovin.impl.d0 target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                com.applovin.impl.d0.j(this.target);
                break;
            default:
                com.applovin.impl.d0.i(this.target);
                break;
        }
    }
}
