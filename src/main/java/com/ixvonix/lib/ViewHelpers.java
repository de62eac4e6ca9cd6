package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

/** View helpers for fragments. */
public final class ViewHelpers {
    public static final ViewHelpers instance = new ViewHelpers();

    private ViewHelpers() {
    }

    /** Adds the layout listener to the fragment's view: it is called when the view is next laid out. */
    public void attach(Fragment fragment, ViewTreeObserver.OnGlobalLayoutListener listener) {
        fragment.requireView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
