/*
 * Click handler for an achievement row that reports the tapped achievement to the adapter's
 * headerListener as either in progress or completed. The constructor chosen fixes the action code:
 * the (adapter, achievement) order gives 1 and the (achievement, adapter) order gives 0. Only
 * action 0 looks at the achievement's levels.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.Achievement;

public final class AchievementClickListener implements View.OnClickListener {
    public final Achievement achievement;
    public final AchievementListAdapter host;
    public final int action;

    public AchievementClickListener(AchievementListAdapter host, Achievement achievement) {
        this.action = 1;
        this.host = host;
        this.achievement = achievement;
    }

    public AchievementClickListener(Achievement achievement, AchievementListAdapter host) {
        this.action = 0;
        this.achievement = achievement;
        this.host = host;
    }


    @Override
    public final void onClick(View v) {
        // Action 0 compares the collected level with the achieve level. For example, 2 of 5 gives
        // onAchievementInProgress, while 5 of 5 gives onAchievementCompleted. Any other action
        // reports completed without checking. When headerListener is null, every branch does
        // nothing.
        switch (action) {
            case 0:
            {
                Achievement achievement = this.achievement;
                if (!(achievement.getCollectedLevel() == achievement.getAchieveLevel())) {
                    AdEventHandler adEventHandler = host.headerListener;
                    if(adEventHandler != null) {
                        adEventHandler.onAchievementInProgress(achievement);
                    }
                    return;
                }
                AdEventHandler adEventHandler = host.headerListener;
                if(adEventHandler != null) {
                    adEventHandler.onAchievementCompleted(achievement);
                }
                return;
            }
            default: {
                AdEventHandler adEventHandler = host.headerListener;
                if(adEventHandler != null) {
                    adEventHandler.onAchievementCompleted(achievement);
                }
                return;
            }
        }
    }
}
