package com.ixvonix.lib;

import com.norsalix.art.activity.CoinBonusActivity;

/** The coin bonus screen's coins have landed (kind 16): the reward is saved and the screen closes. */
public final class RewardAnimationRunnable implements Runnable {
    public final CoinBonusActivity activity;
    public final int kind;

    public RewardAnimationRunnable(CoinBonusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.saveDailyProgress();
        activity.finish();
    }
}
