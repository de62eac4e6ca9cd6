/*
 * Runnable that holds an ad handler and ad metadata. When run, it calls com.inmobi.media.g8.z for
 * mode 0, or g8.x for any other mode, passing both values.
 */
package com.ixvonix.lib;

import com.inmobi.ads.AdMetaInfo;

public final class InMobiAdRunnable implements Runnable {
    public final int mode;

    public final com.inmobi.media.g8 adHandler;

    public final AdMetaInfo metaInfo;

    public InMobiAdRunnable(com.inmobi.media.g8 adHandler, AdMetaInfo adMetaInfo, int i) {
        this.mode = i;

        this.adHandler = adHandler;
        this.metaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.g8.z(adHandler, metaInfo);
                break;
            default:
                com.inmobi.media.g8.x(adHandler, metaInfo);
                break;
        }
    }
}
