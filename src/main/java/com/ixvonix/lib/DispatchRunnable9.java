/*
 * When run, passes its target to one of two static methods chosen by mode: 0 picks the first, and
 * any other value picks the second.
 */
package com.ixvonix.lib;

import com.ironsource.cw;

public final class DispatchRunnable9 implements Runnable {
    public final int mode;
    public final cw target;

    public DispatchRunnable9(cw target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                cw.h(target);
                break;
            default:
                cw.k(target);
                break;
        }
    }
}
