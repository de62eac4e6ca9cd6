/*
 * A Kotlin one-argument callback that writes a Boolean reward flag onto an
 * AchievementFinishActivity and then redraws that activity's reward view. The mode fixed at
 * construction picks which flag is written. Both paths otherwise run the same steps in the same
 * order.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.AchievementFinishActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AchievementFlagSetter implements Function1 {
    // 0 updates the ticket reward flag, any other value the hint reward flag
    public final int mode;
    public final AchievementFinishActivity activity;

    public AchievementFlagSetter(AchievementFinishActivity achievementFinishActivity, int i) {
        this.mode = i;
        this.activity = achievementFinishActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AchievementFinishActivity achievementFinishActivity = this.activity;
        int i = this.mode;
        // The argument is cast to Boolean, so a non-Boolean value fails here with a
        // ClassCastException before any flag changes.
        Boolean bool = (Boolean) obj;
        
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(bool);
                achievementFinishActivity.setTicketReward(bool);
                // This throws if the activity has no achievement, after the flag has already been
                // stored, so refreshRewardView only runs with an achievement present.
                Intrinsics.checkNotNull(achievementFinishActivity.getAchievement());
                achievementFinishActivity.refreshRewardView();
                break;
            default:
                Intrinsics.checkNotNull(bool);
                achievementFinishActivity.setHintReward(bool);
                Intrinsics.checkNotNull(achievementFinishActivity.getAchievement());
                achievementFinishActivity.refreshRewardView();
                break;
        }
        return unit;
    }
}
