/*
 * Runnable that forwards its stored ad and weak reference to a static method of
 * com.inmobi.media.C0, chosen by mode: mode 0 calls b, and every other mode calls a.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.E0 ad;
    public final WeakReference adRef;

    public WeakCallbackRunnable(com.inmobi.media.E0 ad, WeakReference weakReference, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.adRef = weakReference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.C0.b(this.ad, this.adRef);
                return;
            default:
                com.inmobi.media.C0.a(this.ad, this.adRef);
                return;
        }
    }
}
