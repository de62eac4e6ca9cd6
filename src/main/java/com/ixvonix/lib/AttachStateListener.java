/*
 * One-shot attach-state listener whose eventType picks the behaviour. Type 0 waits for the view to
 * attach, then unregisters itself and notifies the target's attach handler. Any other type waits
 * for detach, then unregisters itself and clears the change callback across the target's view
 * tree.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int eventType;
    public final View view;
    public final View target;

    public AttachStateListener(View view, View target, int i) {
        this.eventType = i;
        this.view = view;
        this.target = target;
    }

    private final void onAttach(View view) {
    }

    private final void onDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.eventType) {
            // The listener is removed before the handler is called, so it fires only once; type 0
            // requires both view and target to be DivView, or the casts throw.
            case 0:
                ((DivView) this.view).removeOnAttachStateChangeListener(this);
                ((DivView) this.target).getDiv2Component$div_release().getAttachHandler().onViewAttached();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.eventType) {
            case 0:
                return;
            default:
                ((ImageView) this.view).removeOnAttachStateChangeListener(this);
                GhostViewUtils.setChangeCallbackRecursively(this.target, null);
                return;
        }
    }
}
