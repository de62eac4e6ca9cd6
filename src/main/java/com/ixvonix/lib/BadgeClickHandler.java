package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.Achievement;

/** My Works' badge row: a tapped badge opens the achievement screen, as the row itself does. */
public final class BadgeClickHandler {
    public final FragmentActivity activity;

    public BadgeClickHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onBadgeClick(Achievement achievement) {
        Achievement.Companion.startAchievement(activity);
    }
}
