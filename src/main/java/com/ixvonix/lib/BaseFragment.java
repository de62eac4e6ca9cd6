package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Base fragment; subclasses that build their views in one step do it in setupViews.
 */
public abstract class BaseFragment extends Fragment {
    public void setupViews() {
    }

    /** Scrolls the fragment's content back to its top; fragments with a list override it. */
    public void scrollToTop() {
    }

    /**
     * Pads the view's start by the window's left inset (a display cutout or navigation bar on the
     * left), on top of its own padding; a null view is ignored.
     */
    public final void applyLeftPadding(View view) {
        if (view != null) {
            final int basePaddingLeft = view.getPaddingLeft();
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                int left = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).left;
                v.setPadding(basePaddingLeft + left, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            });
        }
    }

    public final void applyInsetsPadding(View view) {
        if (view != null) {
            // Pads the view by the window insets; a null view is ignored. Its height stays.
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(-1, view.getPaddingTop(), view));
        }
    }
}
