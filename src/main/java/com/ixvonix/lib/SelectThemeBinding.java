/*
 * Holds the views of the theme selection screen as handed to the constructor, and gives rootView
 * to whoever asks for the binding's root.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;

/**
 * View binding of the theme selection screen (activity_select_theme).
 */
public final class SelectThemeBinding implements ViewBinding {
    /**
     * This is the view that getRoot returns. The separate root field is stored on its own and is
     * not used by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivTitleGrove;
    public final AppCompatImageView ivTitleSky;
    public final ConstraintLayout root;
    public final RobotoMediumTextView tvChoose;
    public final AppCompatTextView tvTitleBeach;

    /**
     * Each view is stored exactly as passed. Nothing is looked up or checked here, so the caller
     * must supply the views it found in the inflated layout.
     */
    public SelectThemeBinding(ConstraintLayout rootView, AppCompatImageView ivClose, AppCompatImageView ivTitleGrove,
            AppCompatImageView ivTitleSky, ConstraintLayout root, RobotoMediumTextView tvChoose, AppCompatTextView tvTitleBeach) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitleGrove = ivTitleGrove;
        this.ivTitleSky = ivTitleSky;
        this.root = root;
        this.tvChoose = tvChoose;
        this.tvTitleBeach = tvTitleBeach;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
