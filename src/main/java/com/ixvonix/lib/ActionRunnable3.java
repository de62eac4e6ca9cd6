/*
 * Runnable that forwards a stored target and argument to one of two static nf2.a methods, chosen
 * by type: type 0 calls h, and any other value calls d.
 */
package com.ixvonix.lib;

import com.yandex.mobile.ads.impl.nf2;

public final class ActionRunnable3 implements Runnable {
    public final int type;
    public final nf2.a target;
    public final com.yandex.mobile.ads.impl.my argument;

    /**
     * The selector comes last in the parameter list even though it is stored first, so callers
     * must pass target, argument, type.
     */
    public ActionRunnable3(nf2.a target, com.yandex.mobile.ads.impl.my argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                nf2.a.h(this.target, this.argument);
                return;
            default:
                nf2.a.d(this.target, this.argument);
                return;
        }
    }
}
