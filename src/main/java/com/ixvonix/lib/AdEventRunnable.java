/*
 * Packages a listener and an ad so a later call can be queued as a Runnable; run passes both to
 * the static method e on MaxFullscreenAdImpl.b when mode is 0, and to b for any other mode.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class AdEventRunnable implements Runnable {
    public final int mode;
    public final MaxFullscreenAdImpl.b listener;
    public final MaxAd ad;

    public AdEventRunnable(MaxFullscreenAdImpl.b listener, MaxAd ad, final int mode) {
        super();
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MaxFullscreenAdImpl.b.e(this.listener, this.ad);
                break;
            default:
                MaxFullscreenAdImpl.b.b(this.listener, this.ad);

        }

    }
}
