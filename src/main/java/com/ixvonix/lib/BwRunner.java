/*
 * Defers one of two static calls on a captured target until run. Mode 0 calls bw.k and any other
 * mode calls bw.h, each with the target.
 */
package com.ixvonix.lib;

public final class BwRunner implements Runnable {
    public final com.ironsource.bw target;
    public final int mode;

    public BwRunner(com.ironsource.bw target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.bw.k(this.target);
                return;
            default:
                com.ironsource.bw.h(this.target);
                return;
        }
    }
}
