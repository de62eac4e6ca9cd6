/*
 * One listener class with two behaviours, chosen by mode. Mode 0 is built with a
 * CustomRecyclerView and an ItemAnimator; on the first layout change it unregisters itself and
 * hands the animator back to the list if the list has none. Mode 1 is built with a
 * ViewVisibilityObserver and a view; it stays registered and notifies the observer on every layout
 * change.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * The constructor sets this to 0 or 1. Any value other than 0 takes the visibility branch.
     */
    public final int mode;
    public final View target;
    public final Object payload;
    public LayoutChangeListener(CustomRecyclerView recyclerView, RecyclerView.ItemAnimator itemAnimator) {
        mode = 0;
        payload = itemAnimator;
        target = recyclerView;
    }

    public LayoutChangeListener(ViewVisibilityObserver layout, View view) {
        mode = 1;
        this.target = view;
        this.payload = layout;

    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (mode) {
            case 0:
                View view2 = view;
                // The listener is removed from the view that fired the event, so mode 0 acts at
                // most once per registration.
                view2.removeOnLayoutChangeListener(this);
                // Restore the item animator once the first layout has happened
                if (((CustomRecyclerView) target).getItemAnimator() == null) {
                    ((CustomRecyclerView) target).setItemAnimator((RecyclerView.ItemAnimator) payload);
                    return;
                }
                return;
            default:
                // Invisible or gone targets are not reported.
                if (target.getVisibility() == View.VISIBLE) {
                    ((ViewVisibilityObserver) payload).onVisible(target);
                }
        }
    }
}
