/*
 * Runs a given action at most once. It runs right away if the view is already attached to a
 * window; otherwise it waits until something calls invokeAndClear.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class OnAttachedAction {
    public FunctionMarker callback;

    public OnAttachedAction(ViewHandle view, Function0 action) {
        this.callback = (FunctionMarker) action;

        if (view.isAttachedToWindow()) {
            invokeAndClear();
        }
    }

    public final void invokeAndClear() {
        FunctionMarker action = this.callback;
        if (action != null) {
            ((Function0) action).invoke();
        }

        // Clearing the callback after the first call makes later calls do nothing, which keeps the
        // action to a single run.
        this.callback = null;
    }
}
