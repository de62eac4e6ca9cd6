package com.norsalix.art.activity;

import com.ixvonix.lib.AdCallback;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The "continue" rewarded ad shown before a task that has shown its entry ad: when it closes, the
 * task opens (as the module screen's OpenTaskAction does).
 */
public final class DailyDetailActivity$taskClickListener$1$ContinueAdCallback extends AdCallback {
    public final DailyDetailActivity activity;
    public final PaintingTaskBrief task;

    public DailyDetailActivity$taskClickListener$1$ContinueAdCallback(DailyDetailActivity activity, PaintingTaskBrief task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onAdClosed() {
        activity.openTask(task);
    }
}
