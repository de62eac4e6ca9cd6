/*
 * Timer task that, on each tick, asks the cover bitmap holder to draw the section for the next
 * task id, passing the bitmap held by bitmapReference or null, and hands the result to the UI
 * thread. It steps through activity.taskIdList with activity.currentIndex: with three ids, ticks
 * one to three use indices 0, 1 and 2 and the fourth tick finishes. Finishing clears the running
 * flag, cancels the task and posts the follow-up runnables.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.TimerTask;

public final class RecommendationTimerTask extends TimerTask {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTask task;

    public RecommendationTimerTask(TaskFinishedWithRecommendListActivity activity, PaintingTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void run() {
        // cancel only blocks later ticks; the code below still runs for this one.
        if (!this.activity.isTimerRunning) {
            this.activity.runOnUiThread(new RecommendListRunnable(this.activity, 2));
            this.cancel();
        }
        if (this.activity.currentIndex < this.activity.taskIdList.size()) {
            Bitmap background = null;
            // Without a cover holder the index still advances and a null bitmap is posted.
            if (this.activity.coverBitmapHolder != null) {
                int taskId = ((Number) this.activity.taskIdList.get(this.activity.currentIndex)).intValue();
                Bitmap originalBackground = this.activity.bitmapReference != null ? (Bitmap) this.activity.bitmapReference.get() : null;
                background = this.activity.coverBitmapHolder.drawSection(taskId, originalBackground);
            }
            this.activity.currentIndex++;
            this.activity.runOnUiThread(new DeferredRunnable(15, background, this.activity));
        } else {
            this.activity.isTimerRunning = false;
            this.activity.runOnUiThread(new RecommendListRunnable(this.activity, 1));
            this.cancel();
            this.activity.runOnUiThread(new DeferredRunnable(16, activity, task));
        }
    }
}
