package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;

/**
 * The library screen's reward part, made when rewards are on for the user.
 */
public final class RewardModel {
    public final PaintingTaskListActivity activity;

    public RewardModel(PaintingTaskListActivity activity) {
        this.activity = activity;
    }
}
