package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * What the badge detail page's header rows act through: the page, its activity and the id of the
 * badge shown, with which the header's reward buttons open the badge's reward dialog. Built with
 * a kind (3: the crash list screen), it is instead a screen's view binding: its root and the two
 * views the screen uses. (Other classes of the tree use this name for DivKit pieces; those are not
 * this class.)
 */
public final class BadgeClickCallback {
    public final BadgeDetailFragment fragment;
    public final FragmentActivity activity;
    public final String badgeId;

    public final int kind;
    public final View root;
    public final View firstView;
    public final View secondView;

    public BadgeClickCallback(BadgeDetailFragment fragment, FragmentActivity activity, String badgeId) {
        this.fragment = fragment;
        this.activity = activity;
        this.badgeId = badgeId;
        this.kind = 0;
        this.root = null;
        this.firstView = null;
        this.secondView = null;
    }

    public BadgeClickCallback(View root, View firstView, View secondView, int kind) {
        this.fragment = null;
        this.activity = null;
        this.badgeId = null;
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
