// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: the
// listener that waits for a container view to be attached, then runs the attach handler once.
package com.moloco.sdk.internal;

import android.view.View;

public class b implements View.OnAttachStateChangeListener {
    private final View view;
    private final c handler;
    private final View container;

    public b(View view, c handler, View container) {
        this.view = view;
        this.handler = handler;
        this.container = container;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        c.a(handler, container);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
