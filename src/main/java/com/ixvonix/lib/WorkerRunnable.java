/*
 * Runnable that, when run, calls one of four static methods on the w5 class with the captured
 * instance, chosen by type.
 */
package com.ixvonix.lib;

public final class WorkerRunnable implements Runnable {
    public final int type;
    public final com.inmobi.media.w5 target;

    public WorkerRunnable(com.inmobi.media.w5 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 2 select b, c and d; every other value runs e.
        switch (this.type) {
            case 0:
                com.inmobi.media.w5.b(this.target);
                return;
            case 1:
                com.inmobi.media.w5.c(this.target);
                return;
            case 2:
                com.inmobi.media.w5.d(this.target);
                return;
            default:
                com.inmobi.media.w5.e(this.target);
                return;
        }
    }
}
