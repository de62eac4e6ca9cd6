/*
 * Runnable that hands a stored ts spec and ps instance to one of two static handlers when run:
 * kind 0 calls bt.k and every other kind calls ct$a.c.
 */
package com.ixvonix.lib;

import com.ironsource.ct$a;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final com.ironsource.ts spec;
    public final com.ironsource.ps instance;

    public DispatchRunnable4(com.ironsource.ts spec, com.ironsource.ps instance, int kind) {
        this.kind = kind;
        this.spec = spec;
        this.instance = instance;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.ironsource.bt.k(spec, instance);
                return;
            default:
                ct$a.c(spec, instance);
                return;
        }
    }
}
