/*
 * When run, passes its target to one of three static methods chosen by mode.
 */
package com.ixvonix.lib;

public final class PmTaskRunnable implements Runnable {
    public final int mode;
    public final com.yandex.mobile.ads.impl.pm1 target;

    public PmTaskRunnable(com.yandex.mobile.ads.impl.pm1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 each select their own method, while 2 and any other value, including
        // negative values, fall through to the third.
        switch (mode) {
            case 0:
                com.yandex.mobile.ads.impl.pm1.f(this.target);
                return;
            case 1:
                com.yandex.mobile.ads.impl.pm1.g(this.target);
                return;
            default:
                com.yandex.mobile.ads.impl.pm1.d(this.target);
                return;
        }
    }
}
