package com.ixvonix.lib;

import android.view.View;

/**
 * Follows a text view's attachment for its line limit (kind 1, AdRotator.applyMaxLinesRange): the
 * pre-draw check is added when the view is attached and removed when it is detached.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final LineLimitController controller;
    public final int kind;

    public AttachListener(LineLimitController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.controller.addPreDrawListener();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.controller.finish();
    }
}
