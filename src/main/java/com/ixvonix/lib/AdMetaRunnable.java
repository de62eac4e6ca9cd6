/*
 * Packages an ad holder and its ad metadata into a Runnable, so that one of two static y5 methods
 * can run later with both values.
 */
package com.ixvonix.lib;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.y5 adHolder;
    public final AdMetaInfo adMeta;

    public AdMetaRunnable(com.inmobi.media.y5 adHolder, AdMetaInfo adMeta, int i) {
        this.kind = i;
        this.adHolder = adHolder;
        this.adMeta = adMeta;
    }

    @Override
    public final void run() {
        // Kind 0 selects B, and any other value, including negatives, selects y.
        switch (this.kind) {
            case 0:
                com.inmobi.media.y5.B(this.adHolder, this.adMeta);
                return;
            default:
                com.inmobi.media.y5.y(this.adHolder, this.adMeta);
                return;
        }
    }
}
