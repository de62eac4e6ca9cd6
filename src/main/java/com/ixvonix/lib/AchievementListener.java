/*
 * Accepts achievement-finished callbacks; it only rejects a null achievement and takes no other
 * action.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

public final class AchievementListener implements Achievement.OnAchievementFinishListener {
    @Override
    public void onAchievementFinished(Achievement achievement) {
        Intrinsics.checkNotNullParameter(achievement, "achievement");
    }
}
