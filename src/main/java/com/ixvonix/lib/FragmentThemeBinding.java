/*
 * Holds direct references to the theme picker's views, so the fragment can reach each one without
 * looking it up by id. An instance gets every view through its constructor. All fields are final,
 * so the set of views never changes afterwards, and getRoot hands out the scrolling root that the
 * fragment shows.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.view.ThemeItemView;

/** The views of fragment_theme (the theme picker): its scrolling root, title and six theme cards. */
public final class FragmentThemeBinding {
    public final ScrollView rootView;
    public final ScrollView scrollView;
    public final AppCompatImageView ivTitle;
    public final ConstraintLayout viewContent;
    public final ThemeItemView viewThemeBeach;
    public final ThemeItemView viewThemeFantasy;
    public final ThemeItemView viewThemeFuture;
    public final ThemeItemView viewThemeGrove;
    public final ThemeItemView viewThemeSea;
    public final ThemeItemView viewThemeSky;

    /**
     * Stores each view exactly as passed, with no checks. The caller must pass views from the same
     * inflated layout, and any null passed in stays null in its field.
     */
    public FragmentThemeBinding(ScrollView rootView, ScrollView scrollView, AppCompatImageView ivTitle,
            ConstraintLayout viewContent, ThemeItemView viewThemeBeach, ThemeItemView viewThemeFantasy,
            ThemeItemView viewThemeFuture, ThemeItemView viewThemeGrove, ThemeItemView viewThemeSea,
            ThemeItemView viewThemeSky) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.ivTitle = ivTitle;
        this.viewContent = viewContent;
        this.viewThemeBeach = viewThemeBeach;
        this.viewThemeFantasy = viewThemeFantasy;
        this.viewThemeFuture = viewThemeFuture;
        this.viewThemeGrove = viewThemeGrove;
        this.viewThemeSea = viewThemeSea;
        this.viewThemeSky = viewThemeSky;
    }

    /**
     * Returns rootView, not scrollView, even though both have the same type.
     */
    public View getRoot() {
        return rootView;
    }
}
