package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Work posted to the main thread. Kind 0: the share card's share (its card view drawn into an
 * image in the cache, offered to the apps that take images); kind 11: the fade of a task's still
 * preview in its detail dialog, before the replay draws over it. The recommend-list finish
 * screen's replay of the painting: 14 it starts (again); 15 a section was drawn on the replay's
 * canvas (shown while the replay runs; a canvas gone stops it); 16 it has ended: the finished
 * picture and its animation come back.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final PaintingTaskDetailFragment fragment;
    public final Animation animation;
    public final ShareCardDialogFragment shareCard;
    public final FragmentActivity activity;
    public final TaskFinishedWithRecommendListActivity finishScreen;
    public final Bitmap bitmap;
    public final PaintingTask task;
    public final String taskId;

    public DeferredRunnable(int kind, PaintingTaskDetailFragment fragment, Animation animation) {
        this.kind = kind;
        this.fragment = fragment;
        this.animation = animation;
        this.shareCard = null;
        this.activity = null;
        this.finishScreen = null;
        this.bitmap = null;
        this.task = null;
        this.taskId = null;
    }

    public DeferredRunnable(int kind, TaskFinishedWithRecommendListActivity finishScreen, String taskId) {
        this(kind, finishScreen, null, null, taskId);
    }

    public DeferredRunnable(int kind, Bitmap bitmap, TaskFinishedWithRecommendListActivity finishScreen) {
        this(kind, finishScreen, bitmap, null, null);
    }

    public DeferredRunnable(int kind, TaskFinishedWithRecommendListActivity finishScreen, PaintingTask task) {
        this(kind, finishScreen, null, task, null);
    }

    private DeferredRunnable(int kind, TaskFinishedWithRecommendListActivity finishScreen, Bitmap bitmap, PaintingTask task, String taskId) {
        this.kind = kind;
        this.fragment = null;
        this.animation = null;
        this.shareCard = null;
        this.activity = finishScreen;
        this.finishScreen = finishScreen;
        this.bitmap = bitmap;
        this.task = task;
        this.taskId = taskId;
    }

    public DeferredRunnable(int kind, ShareCardDialogFragment shareCard, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = null;
        this.animation = null;
        this.shareCard = shareCard;
        this.activity = activity;
        this.finishScreen = null;
        this.bitmap = null;
        this.task = null;
        this.taskId = null;
    }

    @Override
    public void run() {
        if (kind == 14) {
            finishScreen.startAnimation(finishScreen.paintingTask);
            return;
        }
        if (kind == 15) {
            if (bitmap != null && !bitmap.isRecycled() && finishScreen.isTimerRunning) {
                if (finishScreen.coverImageView != null) {
                    finishScreen.coverImageView.setImageBitmap(bitmap);
                }
            } else {
                finishScreen.stopAnimation();
            }
            return;
        }
        if (kind == 16) {
            TaskFinishedWithRecommendListActivity.loadAnimation(finishScreen, task != null ? task.getId() : finishScreen.taskId);
            return;
        }
        if (kind == 0) {
            View card = shareCard.cardView;
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            File file = new File(activity.getCacheDir(), "share.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } finally {
                bitmap.recycle();
            }
            ShareUtils.shareImage(activity, file, 112, null, false);
            return;
        }
        View preview = fragment.ivPreviewAnimation;
        if (preview != null) {
            preview.startAnimation(animation);
        }
    }
}
