/*
 * Forwards an ironSource controller result to a static com.ironsource.wn method together with the
 * stored service and target. Mode 0 treats the target as an Activity and calls b; any other mode
 * treats it as a com.ironsource.zh and calls d.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class ControllerCallback implements com.ironsource.sdk.controller.l.a {

    public final int mode;

    public final com.ironsource.wn service;

    /**
     * The target is cast only inside a, so a target of the wrong type for the mode fails there
     * with ClassCastException.
     */
    public final Object target;

    public ControllerCallback(com.ironsource.wn service, Object target, int mode) {
        this.mode = mode;
        this.service = service;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a result) {
        int mode = this.mode;
        com.ironsource.wn service = this.service;
        switch (mode) {
            case 0:
                Object activity = this.target;
                com.ironsource.wn.b(service, (Activity) activity, result);
                return;
            default:
                Object other = this.target;
                com.ironsource.wn.d(service, (com.ironsource.zh) other, result);
                return;
        }
    }
}
