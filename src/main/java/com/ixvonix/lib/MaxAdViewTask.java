/*
 * Runnable that passes a MaxAdViewImpl and a com.applovin.impl.s2 listener to a static
 * MaxAdViewImpl method, c for mode 0 and l for any other mode.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewTask implements Runnable {
    public final int mode;
    public final MaxAdViewImpl view;
    public final com.applovin.impl.s2 listener;

    public MaxAdViewTask(MaxAdViewImpl view, com.applovin.impl.s2 listener, int mode) {
        this.mode = mode;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MaxAdViewImpl.c(this.view, this.listener);
                break;
            default:
                MaxAdViewImpl.l(this.view, this.listener);
                break;
        }
    }


}
