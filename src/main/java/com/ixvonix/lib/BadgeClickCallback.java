package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What the badge detail page's header rows act through: the page, its activity and the id of the
 * badge shown, with which the header's reward buttons open the badge's reward dialog.
 * (Other classes of the tree use this name for DivKit pieces; those are not this class.)
 */
public final class BadgeClickCallback {
    public final BadgeDetailFragment fragment;
    public final FragmentActivity activity;
    public final String badgeId;

    public BadgeClickCallback(BadgeDetailFragment fragment, FragmentActivity activity, String badgeId) {
        this.fragment = fragment;
        this.activity = activity;
        this.badgeId = badgeId;
    }
}
