/*
 * Re-applies padding each time the bound view's layout changes. On every call it reads display
 * metrics from the captured view and calls BadgeClickCallback.applyPadding twice, once per key,
 * with the captured DivView, padding and resolver, passing the new and old edge positions.
 */
package com.ixvonix.lib;

import android.util.DisplayMetrics;
import android.view.View;

public final class PaddingLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final BadgeClickCallback binder;
    public final DivView divView;
    public final String startKey;
    public final Padding padding;
    public final NodeContext resolver;
    public final String endKey;

    public PaddingLayoutListener(final View view, final BadgeClickCallback binder, final DivView divView, final String startKey, final Padding padding, final NodeContext resolver, final String endKey) {
        this.view = view;
        this.binder = binder;
        this.divView = divView;
        this.startKey = startKey;
        this.padding = padding;
        this.resolver = resolver;
        this.endKey = endKey;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        final View view2 = this.view;
        dq0.j(view2, "$this_bindLayoutProvider");
        dq0.j(this.binder, "this$0");
        final DivView $divView = this.divView;
        dq0.j($divView, "$divView");
        final Padding $padding = this.padding;
        final NodeContext $resolver = this.resolver;
        dq0.j($resolver, "$resolver");
        // The metrics come from the captured view, not from the view argument of the callback.
        final DisplayMetrics displayMetrics = view2.getResources().getDisplayMetrics();
        dq0.i(displayMetrics, "metrics");
        // In Android's argument order (left, top, right, bottom, then the old four), this call
        // gets left, right, old left and old right with startKey, and the next call gets top,
        // bottom, old top and old bottom with endKey.
        BadgeClickCallback.applyPadding($divView, displayMetrics, this.startKey, $padding, n, n3, n5, n7, $resolver);
        BadgeClickCallback.applyPadding($divView, displayMetrics, this.endKey, $padding, n2, n4, n6, n8, $resolver);
    }
}
