/*
 * Runnable that runs one of three static calls on a stored E0 instance, chosen by kind: 0, 1, or
 * any other value.
 */
package com.ixvonix.lib;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.E0 target;

    public ExecutorRunnable(com.inmobi.media.E0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.E0.d(this.target);
                return;
            case 1:
                com.inmobi.media.x0.b(this.target);
                return;
            default:
                com.inmobi.media.x0.a(this.target);
                return;
        }
    }
}
