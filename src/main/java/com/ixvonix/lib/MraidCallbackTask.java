/*
 * Runnable that, when run, calls one of four static MraidAdRenderer methods on a stored renderer,
 * chosen by an integer action code.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.mraid.MraidAdRenderer;

public final class MraidCallbackTask implements Runnable {
    public final int action;
    public final MraidAdRenderer renderer;

    public MraidCallbackTask(MraidAdRenderer renderer, int action) {
        this.action = action;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MraidAdRenderer.b(this.renderer);
                return;
            case 1:
                MraidAdRenderer.h(this.renderer);
                return;
            case 2:
                MraidAdRenderer.j(this.renderer);
                return;
            // Every action code other than 0, 1 or 2 ends up here.
            default:
                MraidAdRenderer.f(this.renderer);
                return;
        }
    }
}
