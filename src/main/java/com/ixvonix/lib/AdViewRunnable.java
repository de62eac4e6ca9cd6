/*
 * Runnable that, when run, passes its stored ad view and inner action to one of three static
 * methods of com.applovin.impl.r1, chosen by mode: 0 calls m, 1 calls d, and any other value calls
 * i.
 */
package com.ixvonix.lib;

public final class AdViewRunnable implements Runnable {
    public final int mode;

    public final com.applovin.impl.adview.g adView;

    public final Runnable action;

    public AdViewRunnable(com.applovin.impl.adview.g adView, Runnable runnable, int i) {
        mode = i;

        this.adView = adView;
        action = runnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.r1.m(adView, action);
                break;
            case 1:
                com.applovin.impl.r1.d(adView, action);
                break;
            default:
                com.applovin.impl.r1.i(adView, action);
                break;
        }
    }
}
