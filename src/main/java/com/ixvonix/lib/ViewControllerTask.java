/*
 * Runnable that calls one of two static ViewControllerVast methods on the held controller when
 * run.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class ViewControllerTask implements Runnable {
    public final int kind;
    public final ViewControllerVast controller;

    public ViewControllerTask(ViewControllerVast viewControllerVast, int i) {
        this.kind = i;
        this.controller = viewControllerVast;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls a; any other value, positive or negative, calls d.
        if (this.kind != 0) {
            ViewControllerVast.d(this.controller);
        } else {
            ViewControllerVast.a(this.controller);
        }
    }
}
