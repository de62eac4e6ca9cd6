/*
 * Defers a call on a held target until run is invoked, with an action code fixed at construction
 * choosing which of two static methods receives the target.
 */
package com.ixvonix.lib;

public final class ActionRunnable4 implements Runnable {

    public final com.applovin.impl.w3 target;
    public final int action;

    public ActionRunnable4(com.applovin.impl.w3 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Code 0 calls b, and every other code, negative ones included, falls through to a.
        switch (action) {
            case 0:
                com.applovin.impl.w3.b(target);
                break;
            default:
                com.applovin.impl.w3.a(target);
        }
    }
}
