/*
 * Packages one ad event as a Runnable so it can be posted and run later. The constructor captures
 * a handler, a LevelPlayAdInfo and an int event type. run() passes the handler and info to one of
 * three static methods on com.ironsource.hm, chosen by that type.
 */
package com.ixvonix.lib;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdEventRunnable2 implements Runnable {
    public final int eventType;
    public final com.ironsource.hm handler;
    public final LevelPlayAdInfo adInfo;

    public AdEventRunnable2(com.ironsource.hm handler, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.eventType = i;
        this.handler = handler;
        this.adInfo = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own cases; every other value, including negatives, falls to o.
        switch (this.eventType) {
            case 0:
                com.ironsource.hm.m(this.handler, this.adInfo);
                break;
            case 1:
                com.ironsource.hm.p(this.handler, this.adInfo);
                break;
            default:
                com.ironsource.hm.o(this.handler, this.adInfo);
                break;
        }
    }
}
