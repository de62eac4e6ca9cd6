package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The painting screen's hint ad: kind 0 (the rewarded ad) adds the hints with its reward; kind 1
 * (the interstitial) adds them when the ad closes.
 */
public final class HintAdCallback extends AdCallback {
    public final PaintingTaskActivity activity;
    public final int amount;
    public final int kind;

    public HintAdCallback(PaintingTaskActivity activity, int amount, int kind) {
        this.activity = activity;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public void onRewarded(int code, String type) {
        if (kind == 0) {
            activity.addHints(amount);
        }
    }

    @Override
    public void onAdClosed() {
        if (kind == 1) {
            activity.addHints(amount);
        }
    }
}
