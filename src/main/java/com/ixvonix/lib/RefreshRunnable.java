package com.ixvonix.lib;

import android.widget.ImageView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.TimeUnit;

/**
 * A RefreshTimer's tick: refreshes the banner and posts itself again one interval later. Built with
 * a task's detail dialog (kind 0), it brings the dialog's replay button up to date on the main
 * thread: shown for a finished task (none in billing mode), its icon pausing while the replay plays
 * and replaying otherwise.
 */
public final class RefreshRunnable implements Runnable {
    public final RefreshTimer timer;
    public final PaintingTaskDetailFragment fragment;
    public final int kind;

    public RefreshRunnable(RefreshTimer timer) {
        this.timer = timer;
        this.fragment = null;
        this.kind = 0;
    }

    public RefreshRunnable(PaintingTaskDetailFragment fragment, int kind) {
        this.timer = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment != null) {
            ImageView button = fragment.ivVideoController;
            if (button == null) {
                return;
            }
            PaintingTask task = fragment.task;
            if (FeatureFlags.isBillingMode || task == null || task.getExecuteStatus() != ExecuteStatus.Done) {
                button.setVisibility(ImageView.GONE);
                return;
            }
            button.setVisibility(ImageView.VISIBLE);
            button.setImageResource(fragment.previewPlaying ? ResourceIds.ic_suspend : ResourceIds.ic_replay);
            return;
        }
        timer.refresh();
        timer.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(timer.intervalSec));
    }
}
