/*
 * Forwards a view's layout changes to one of two static ViewControllerVast handlers, passing the
 * controller, the view, and the new and old bounds through unchanged. The id is fixed at
 * construction: 0 selects h and any other value selects b, so one class serves both registrations.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int id;
    public final ViewControllerVast vastController;

    public VastLayoutChangeListener(ViewControllerVast viewControllerVast, int id) {
        this.id = id;
        this.vastController = viewControllerVast;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewControllerVast viewControllerVast = this.vastController;
        int mode = this.id;
        if (mode == 0) {
            ViewControllerVast.h(viewControllerVast, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        } else {
            ViewControllerVast.b(viewControllerVast, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
