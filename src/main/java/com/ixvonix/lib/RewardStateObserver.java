package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/**
 * Observer of the reward window's ad state, by kind: 1 once the rewarded ad was watched, the
 * window closes with twice the hints.
 */
public final class RewardStateObserver implements Observer<Object> {
    public final DiamondRewardFinishActivity activity;
    public final int kind;

    public RewardStateObserver(DiamondRewardFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1 && Boolean.TRUE.equals(value)) {
            activity.finishWithHint(activity.getRewardAmount() * 2);
        }
    }
}
