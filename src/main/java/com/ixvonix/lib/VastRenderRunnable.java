/*
 * Defers one call on a VastAdRenderer fixed at construction: id 0 runs h, id 1 runs e, and any
 * other id runs f. Each run makes only that one call and keeps no state between runs.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.vast.VastAdRenderer;

public final class VastRenderRunnable implements Runnable {

    public final int id;
    public final VastAdRenderer vastAdRenderer;

    public VastRenderRunnable(VastAdRenderer vastAdRenderer, int id) {
        this.id = id;
        this.vastAdRenderer = vastAdRenderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VastAdRenderer vastAdRenderer = this.vastAdRenderer;
        switch (this.id) {
            case 0:
                VastAdRenderer.h(vastAdRenderer);
                return;
            case 1:
                VastAdRenderer.e(vastAdRenderer);
                return;
            default:
                VastAdRenderer.f(vastAdRenderer);
                return;
        }
    }
}
