/*
 * Runnable that hands its stored target to one of two static methods of ya: ya.b when mode is 0,
 * and ya.a for every other mode.
 */
package com.ixvonix.lib;

import com.inmobi.media.ya;

public final class DispatchRunnable11 implements Runnable {
    public final int mode;
    public final ya target;

    public DispatchRunnable11(int mode, ya target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ya.b(this.target);
                return;
            default:
                ya.a(this.target);
                return;
        }
    }
}
