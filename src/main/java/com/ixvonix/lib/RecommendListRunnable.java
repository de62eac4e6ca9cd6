package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The UI end of the recommend-list finish screen's replay (posted from its timer thread): 2 the
 * replay was stopped before its end, 1 every section was drawn. Either way the picture goes back
 * to the finished one; at the end the timer is also let go.
 */
public final class RecommendListRunnable implements Runnable {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public RecommendListRunnable(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.coverImageView != null) {
            activity.coverImageView.setImageBitmap(activity.bitmapReference != null ? (Bitmap) activity.bitmapReference.get() : null);
        }
        if (kind == 1) {
            activity.stopAnimation();
        }
    }
}
