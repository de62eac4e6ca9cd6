/*
 * Timer task that plays a preview one frame per tick. Each run loads the bitmap for the next entry
 * in resources, passing along the previously held bitmap when the soft reference still has one,
 * and posts the result to the UI thread. When the list runs out, it posts a finishing step and
 * cancels itself. If playback stopped or the activity is unusable, it posts a state update and
 * cancels instead. Frames load on the timer thread, and only UI work goes through runOnUiThread.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.TimerTask;

public final class ThumbnailLoaderTask extends TimerTask {
    public final TaskDetailDialogFragment taskDetailDialogFragment;

    public final FragmentActivity fragmentActivity;

    public final List resources;

    public final PaintingTask task;

    public ThumbnailLoaderTask(TaskDetailDialogFragment taskDetailDialogFragment, FragmentActivity fragmentActivity, List resources, PaintingTask task) {
        this.taskDetailDialogFragment = taskDetailDialogFragment;
        this.fragmentActivity = fragmentActivity;
        this.resources = resources;
        this.task = task;
    }

    @Override
    public void run() {
        TaskDetailDialogFragment taskDetailDialogFragment = this.taskDetailDialogFragment;
        // Checked first, so a stopped preview or a closing dialog ends the timer before any frame
        // is loaded.
        if (!taskDetailDialogFragment.previewPlaying || taskDetailDialogFragment.isRemoving() || !ViewUtils2.isUsable(this.fragmentActivity)) { // 预览已停止或页面不可用
            this.fragmentActivity.runOnUiThread(new PreviewStateUpdater(taskDetailDialogFragment, 2));
            this.cancel();
            return;
        }
        int i = taskDetailDialogFragment.sectionIndex;
        List resources = this.resources;
        // sectionIndex lives on the fragment and advances once per tick; for example, with 3
        // resources, ticks at indexes 0, 1 and 2 show frames and the fourth tick finishes.
        if (i < resources.size()) {
            ActivityCallback activityCallback = taskDetailDialogFragment.previewAnimator;
            Bitmap bitmap = null;
            if (activityCallback != null) {
                int frameIndex = ((Number) resources.get(taskDetailDialogFragment.sectionIndex)).intValue();
                SoftReference softReference = taskDetailDialogFragment.frameBitmapRef;
                // An unset or cleared reference leaves bitmap null, and that null is what
                // loadFrame receives.
                if (softReference != null) {
                    bitmap = (Bitmap) softReference.get();
                }
                bitmap = activityCallback.loadFrame(frameIndex, bitmap);
            }
            // The index advances even when there is no animator, in which case a null bitmap is
            // posted for that frame.
            taskDetailDialogFragment.sectionIndex++;
            this.fragmentActivity.runOnUiThread(new DeferredRunnable(12, bitmap, taskDetailDialogFragment));
        } else {
            this.fragmentActivity.runOnUiThread(new DeferredRunnable(13, taskDetailDialogFragment, this.task));
            this.cancel();
        }
    }

}
