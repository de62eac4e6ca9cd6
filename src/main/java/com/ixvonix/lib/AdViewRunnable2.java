/*
 * Holds a view, a delay value and a mode so that a later run call can pass the view and delay to
 * one of two static helpers chosen by the mode.
 */
package com.ixvonix.lib;

public final class AdViewRunnable2 implements Runnable {
    public final int mode;
    public final com.applovin.impl.adview.l view;
    public final long delay;

    public AdViewRunnable2(com.applovin.impl.adview.l view, long delay, int mode) {
        this.mode = mode;
        this.view = view;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // Mode 0 selects the first helper, and every other mode, including negative values, falls
        // through to the second.
        switch (mode) {
            case 0:
                com.applovin.impl.w1.d(this.view, this.delay);
                return;
            default:
                com.applovin.impl.w1.c(this.view, this.delay);
                return;
        }
    }
}
