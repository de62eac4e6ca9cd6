package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Ends the "hints received" animation of the achievement screens, by kind (0 the achievement
 * list, 1 the achievement finish screen, 2 the Halloween promotion store): once the animation is
 * over, its view is hidden; the finish screen, whose controls the claim hid, closes.
 */
public final class HintAnimationListener implements Animation.AnimationListener {
    public final Object activity;
    public final int kind;

    public HintAnimationListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 0) {
            ((AchievementActivity) activity).getHintAnimation().setVisibility(View.GONE);
        } else if (kind == 2) {
            View layout = ((HalloweenPromotionStoreActivity) activity).hintAnimationLayout;
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        } else {
            ((AchievementFinishActivity) activity).getHintAnimation().setVisibility(View.GONE);
            ((AchievementFinishActivity) activity).finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
