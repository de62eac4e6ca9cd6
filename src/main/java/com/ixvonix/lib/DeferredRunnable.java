package com.ixvonix.lib;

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
 * preview in its detail dialog, before the replay draws over it.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final PaintingTaskDetailFragment fragment;
    public final Animation animation;
    public final ShareCardDialogFragment shareCard;
    public final FragmentActivity activity;

    public DeferredRunnable(int kind, PaintingTaskDetailFragment fragment, Animation animation) {
        this.kind = kind;
        this.fragment = fragment;
        this.animation = animation;
        this.shareCard = null;
        this.activity = null;
    }

    public DeferredRunnable(int kind, ShareCardDialogFragment shareCard, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = null;
        this.animation = null;
        this.shareCard = shareCard;
        this.activity = activity;
    }

    @Override
    public void run() {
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
