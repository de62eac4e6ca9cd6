package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

/**
 * Base fragment; subclasses that build their views in one step do it in setupViews.
 */
public abstract class BaseFragment extends Fragment {
    public void setupViews() {
    }

    public final void applyInsetsPadding(View view) {
        if (view != null) {
            // Pads the view by the window insets; a null view is ignored. Its height stays.
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(-1, view.getPaddingTop(), view));
        }
    }
}
