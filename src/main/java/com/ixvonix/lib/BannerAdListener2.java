/*
 * Forwards callback a(t, m) to the MyTargetView together with the stored ad slot; eventType 0
 * routes it to view.a and any other value to view.b.
 */
package com.ixvonix.lib;

import com.my.target.ads.MyTargetView;

public final class BannerAdListener2 implements com.my.target.l.b {
    public final int eventType;
    public final MyTargetView view;
    public final com.my.target.g6.a adSlot;

    public BannerAdListener2(MyTargetView myTargetView, com.my.target.g6.a adSlot, int i) {
        this.eventType = i;
        this.view = myTargetView;
        this.adSlot = adSlot;
    }

    @Override
    public final void a(com.my.target.t t, com.my.target.m m) {
        switch (this.eventType) {
            case 0:
                // t must be a com.my.target.ta, or the cast throws.
                this.view.a(this.adSlot, (com.my.target.ta) t, m);
                return;
            default:
                this.view.b(this.adSlot, (com.my.target.ta) t, m);
                return;
        }
    }
}
