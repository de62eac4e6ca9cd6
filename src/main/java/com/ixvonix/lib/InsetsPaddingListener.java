/*
 * Pads a view by its top window inset each time insets are applied, optionally also resizing its
 * height, and passes the insets on unconsumed.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int basePaddingBottom;
    public final int extraHeight;
    public final View view;

    public InsetsPaddingListener(int extraHeight, int basePaddingBottom, View view) {
        this.extraHeight = extraHeight;
        this.view = view;
        this.basePaddingBottom = basePaddingBottom;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // b is the top inset for the type mask 7.
        int b = windowInsetsCompat.getInsets(7).top;
        int extraHeight = this.extraHeight;
        View view2 = this.view;
        // A negative extraHeight leaves the height untouched; otherwise the height becomes the
        // inset plus the extra, for example 24 + 56 = 80 px. Setting the same params back makes
        // the view request a new layout.
        if (extraHeight >= 0) {
            view2.getLayoutParams().height = b + extraHeight;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Top padding is recomputed from the stored base on every call, so repeated inset passes
        // do not pile up; the side and bottom padding keep their current values.
        view2.setPadding(view2.getPaddingLeft(), this.basePaddingBottom + b, view2.getPaddingRight(), view2.getPaddingBottom());
        return windowInsetsCompat;
    }
}
