package com.norsalix.art.activity;

import android.app.Activity;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.UnlockHolder;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The interstitial "unlock" ad of a module event's special card: once it has been shown (the
 * holder marks it in progress), its close records the task as unlocked and as having shown its
 * entry ad, and opens it; a failed showing only takes the loading veil away.
 */
public final class InterstitialUnlockCallback extends AdCallback {
    public final ModuleEventDetailActivity host;
    public final Activity activity;
    public final UnlockHolder holder;
    public final PaintingTaskBrief task;
    public final TaskItemListener2 listener;

    public InterstitialUnlockCallback(ModuleEventDetailActivity host, Activity activity, UnlockHolder holder, PaintingTaskBrief task, TaskItemListener2 listener) {
        this.host = host;
        this.activity = activity;
        this.holder = holder;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void onAdShown() {
        holder.inProgress = true;
    }

    @Override
    public void onAdClosed() {
        ModuleEventDetailActivity.setLoadingAdVisible(host, false);
        if (!holder.inProgress) {
            return;
        }
        holder.inProgress = false;
        listener.recordTaskUnlockEvent(task.getId());
        listener.markTaskShownEnterAd(task.getId(), false);
        host.openTask(task);
    }

    @Override
    public void onAdFailed(String error) {
        ModuleEventDetailActivity.setLoadingAdVisible(host, false);
    }
}
