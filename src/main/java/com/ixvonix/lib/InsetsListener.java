package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Window insets applied to a view; kind picks how. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public InsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 1) {
            // Kind 1: the view's top margin becomes the status bar's height, so content starts
            // below the bar while the window is drawn edge to edge.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.LayoutParams params = ((View) target).getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = bars.top;
                ((View) target).setLayoutParams(params);
            }
        }
        return insets;
    }
}
