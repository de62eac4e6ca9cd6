package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.AchievementFinishActivity;

/**
 * Follows the billing state (whether the user subscribes) on a screen, by kind: 0 the achievement
 * finish screen, where a subscriber sees no ad, so its ad space is let go.
 */
public final class BillingStateCallback implements Observer<Boolean> {
    public final Object target;
    public final int kind;

    public BillingStateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean subscribed) {
        if (kind == 0) {
            if (Boolean.TRUE.equals(subscribed)) {
                ((AchievementFinishActivity) target).getAdSpaceConfig().notifyDestroyed();
            }
        } else {
            throw new IllegalStateException("BillingStateCallback kind " + kind);
        }
    }
}
