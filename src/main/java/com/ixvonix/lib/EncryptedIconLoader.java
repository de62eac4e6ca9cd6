package com.ixvonix.lib;

import com.norsalix.art.activity.CoinBonusActivity;
import com.norsalix.art.view.DailyRewardsItemView;

/**
 * Sets the coin bonus screen's pieces icon where task content comes in encrypted packs
 * (AppConfig.encryptedPack): the finished picture that the screen was handed.
 */
public final class EncryptedIconLoader implements Runnable {
    public final String taskId;
    public final CoinBonusActivity activity;
    public final DailyRewardsItemView itemView;

    public EncryptedIconLoader(String taskId, CoinBonusActivity activity, DailyRewardsItemView itemView) {
        this.taskId = taskId;
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void run() {
        if (ContextUtils.isContextValid(activity)) {
            itemView.setIcon(CoinBonusActivity.Companion.getFinishedImagePath());
        }
    }
}
