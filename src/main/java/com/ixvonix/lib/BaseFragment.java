package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

/**
 * Base fragment; subclasses build their views in setupViews.
 */
public abstract class BaseFragment extends Fragment {
    public abstract void setupViews();

    public final void applyInsetsPadding(View view) {
        if (view != null) {
            // Pads the view by the window insets; a null view is ignored.
            ViewCompat.I(view, new InsetsPaddingListener(view, 0));
        }
    }
}
