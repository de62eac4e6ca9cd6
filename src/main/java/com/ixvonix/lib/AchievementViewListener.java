package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

/** Hears a tap on an achievement's view (the check-in days view), with its achievement. */
public interface AchievementViewListener {
    void onAchievementClicked(Achievement achievement);
}
