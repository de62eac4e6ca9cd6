/*
 * Routes the controller callback to one of two static handlers chosen by kind, passing the
 * argument and the captured target cast to that handler's owner type.
 */
package com.ixvonix.lib;

public final class ControllerListener implements com.ironsource.sdk.controller.l.b {
    public final int kind;
    public final Object target;

    public ControllerListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.ironsource.sdk.controller.l.b
    public final void a(com.ironsource.qn qnVar) {
        switch (this.kind) {
            case 0:
                com.ironsource.sdk.controller.e.c((com.ironsource.sdk.controller.e) this.target, qnVar);
                return;
            // Every kind other than 0 lands here, so its target must be a wn.
            default:
                com.ironsource.wn.f((com.ironsource.wn) this.target, qnVar);
                return;
        }
    }
}
