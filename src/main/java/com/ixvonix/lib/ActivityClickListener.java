package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.activity.PlayingTimeTaskFinishActivity;
import com.norsalix.art.activity.PromotionBaseActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Buttons of the screens, by kind: 7 and 10 the terms of service link of the dialog-style store and
 * the hints store (it opens the terms page); the others leave the screen: 8 the theme reward
 * screen's button (the rewards are already credited when it shows), 11 the back button of the
 * module event and theme screens; 14 the playing-time finish screen's claim button (the plain
 * diamonds are added and shown, then the screen closes). The recommend-list finish screen's
 * header buttons go to its onHeaderClick by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    /** The task the button is for (the recommend-list finish screen's share buttons). */
    public final String taskId;

    public ActivityClickListener(Activity activity, int kind) {
        this(activity, null, kind);
    }

    public ActivityClickListener(Activity activity, String taskId, int kind) {
        this.activity = activity;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof TaskFinishedWithRecommendListActivity) {
            ((TaskFinishedWithRecommendListActivity) activity).onHeaderClick(kind);
            return;
        }
        if (kind == 7 || kind == 10) {
            ((PromotionBaseActivity) activity).openTermsOfService();
            return;
        }
        if (kind == 14) {
            PlayingTimeTaskFinishActivity screen = (PlayingTimeTaskFinishActivity) activity;
            screen.addDiamondReward();
            screen.playRewardAnimation();
            return;
        }
        activity.finish();
    }
}
