/*
 * Puts one of three static SDK calls behind a Runnable, each given the captured target. Variant 0
 * picks c(), 1 picks a(), and any other value picks b().
 */
package com.ixvonix.lib;

public final class AdTaskRunnable implements Runnable {
    // Selects which SDK call run() performs.
    public final int variant;
    public final com.inmobi.media.M5 target;

    public AdTaskRunnable(final com.inmobi.media.M5 target, final int n) {
        this.variant = n;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                com.inmobi.media.M5.c(this.target);
                return;
            }
            case 1: {
                com.inmobi.media.M5.a(this.target);
                return;
            }
            default: {
                com.inmobi.media.M5.b(this.target);
                return;
            }
        }
    }
}
