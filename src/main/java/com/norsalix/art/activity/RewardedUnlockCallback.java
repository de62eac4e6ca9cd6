package com.norsalix.art.activity;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.UnlockHolder;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The rewarded "unlock" ad of a module event's special card: a reward marks the unlock earned
 * (and the holder as in progress); when the ad closes the loading veil goes and, with the reward
 * earned, the task is recorded as unlocked and as having shown its entry ad, and opens.
 */
public final class RewardedUnlockCallback extends AdCallback {
    public final ModuleEventDetailActivity activity;
    public final UnlockHolder holder;
    public final PaintingTaskBrief task;
    public final TaskItemListener2 listener;
    public boolean rewarded;

    public RewardedUnlockCallback(ModuleEventDetailActivity activity, UnlockHolder holder, PaintingTaskBrief task, TaskItemListener2 listener) {
        this.activity = activity;
        this.holder = holder;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded = true;
        holder.inProgress = true;
    }

    @Override
    public void onAdClosed() {
        ModuleEventDetailActivity.setLoadingAdVisible(activity, false);
        if (!rewarded) {
            return;
        }
        rewarded = false;
        listener.recordTaskUnlockEvent(task.getId());
        listener.markTaskShownEnterAd(task.getId(), false);
        activity.openTask(task);
    }

    @Override
    public void onAdFailed(String error) {
        ModuleEventDetailActivity.setLoadingAdVisible(activity, false);
    }
}
