package com.ixvonix.lib;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the web page screen (activity_questionnaire): the root with its close button,
 * progress bar, title and the web view that shows the page.
 */
public final class ViewBindingHolder implements ViewBinding {
    /** Marker that the screen reads before it builds the binding; carries nothing. */
    public static final Object tag = new Object();

    public final View root;
    public final View closeView;
    public final View progressView;
    public final View titleView;
    public final View contentView;

    public ViewBindingHolder(View root, View closeView, View progressView, View titleView, View contentView) {
        this.root = root;
        this.closeView = closeView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
