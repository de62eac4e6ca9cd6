package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.CoinBonusActivity;

/** The coin bonus screen's claim button (kind 4): the plain reward flies to the diamond count. */
public final class ClaimClickListener implements View.OnClickListener {
    public final CoinBonusActivity activity;
    public final int kind;

    public ClaimClickListener(CoinBonusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent("TaskFinishedActivity_CoinBonus_Claim_onClick");
        activity.startRewardAnimation(false);
    }
}
