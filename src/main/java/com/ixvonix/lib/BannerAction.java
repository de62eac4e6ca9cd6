/*
 * Runnable that, when run, passes its banner to one of three static BannerImp methods chosen by
 * the action code: 0 calls c, 1 calls f, and every other value calls e.
 */
package com.ixvonix.lib;

import com.dravivan.sdk.core.imp.banner.BannerImp;

public final class BannerAction implements Runnable {
    public final int action;
    public final BannerImp banner;

    public BannerAction(BannerImp banner, int action) {
        this.action = action;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                BannerImp.c(this.banner);
                return;
            case 1:
                BannerImp.f(this.banner);
                return;
            default:
                BannerImp.e(this.banner);
                return;
        }
    }
}
