package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts an animation on the main thread (kind 11: the fade of a task's still preview in its detail
 * dialog, before the replay draws over it).
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final PaintingTaskDetailFragment fragment;
    public final Animation animation;

    public DeferredRunnable(int kind, PaintingTaskDetailFragment fragment, Animation animation) {
        this.kind = kind;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void run() {
        View preview = fragment.ivPreviewAnimation;
        if (preview != null) {
            preview.startAnimation(animation);
        }
    }
}
