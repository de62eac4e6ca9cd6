/*
 * Puts one of five static SDK calls behind a Runnable, each given the captured target. The variant
 * picks the call: 0 runs d(), 1 runs g(), 2 runs e(), 3 runs f(), and any other value runs c().
 */
package com.ixvonix.lib;

public final class InMobiTaskRunnable implements Runnable {
    // Selects which SDK call run() performs.
    public final int variant;
    public final com.inmobi.media.y1 target;

    public InMobiTaskRunnable(final com.inmobi.media.y1 target, final int n) {
        this.variant = n;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                com.inmobi.media.y1.d(this.target);
                return;
            }
            case 1: {
                com.inmobi.media.y1.g(this.target);
                return;
            }
            case 2: {
                com.inmobi.media.y1.e(this.target);
                return;
            }
            case 3: {
                com.inmobi.media.y1.f(this.target);
                return;
            }
            default: {
                com.inmobi.media.y1.c(this.target);
                return;
            }
        }
    }
}
