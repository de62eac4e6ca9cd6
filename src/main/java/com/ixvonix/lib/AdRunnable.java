/*
 * Defers one of two static calls on a Yandex aw1 controller: opcode 0 runs aw1.i, and every other
 * opcode runs the method on the nested b class.
 */
package com.ixvonix.lib;

public final class AdRunnable implements Runnable {
    public final com.yandex.mobile.ads.impl.aw1 adController;
    public final int opcode;

    public AdRunnable(com.yandex.mobile.ads.impl.aw1 controller, int opcode) {
        this.opcode = opcode;
        this.adController = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.yandex.mobile.ads.impl.aw1 controller = this.adController;
        switch (this.opcode) {
            case 0:
                com.yandex.mobile.ads.impl.aw1.i(controller);
                return;
            default:
                com.yandex.mobile.ads.impl.aw1.b.b(controller);
                return;
        }
    }
}
