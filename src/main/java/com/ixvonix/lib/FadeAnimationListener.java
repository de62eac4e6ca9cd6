package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.norsalix.art.model.PaintingTask;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The end of the fade that opens a task's replay in its detail dialog: from then on, every delay
 * milliseconds the next painted section (in the order it was painted) is filled on the replay's
 * canvas and shown in the preview; after the last one the preview goes back to the still image.
 * Stopping the replay (previewPlaying cleared, or its timer or canvas dropped) ends the ticks.
 */
public final class FadeAnimationListener implements Animation.AnimationListener {
    public final PaintingTaskDetailFragment fragment;
    public final Activity activity;
    public final int delay;
    public final List<Integer> sections;
    public final PaintingTask task;

    public FadeAnimationListener(PaintingTaskDetailFragment fragment, Activity activity, int delay, List<Integer> sections, PaintingTask task) {
        this.fragment = fragment;
        this.activity = activity;
        this.delay = delay;
        this.sections = sections;
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Timer timer = fragment.timer;
        SectionRenderer renderer = fragment.previewAnimator;
        if (timer == null || renderer == null) {
            return;
        }
        String finishedPath = PaintingTask.Companion.getFinishedImagePath(activity, task.getId());
        timer.scheduleAtFixedRate(new TimerTask() {
            private Bitmap finished;

            @Override
            public void run() {
                PaintingTaskDetailFragment fragment = FadeAnimationListener.this.fragment;
                if (!fragment.previewPlaying || fragment.previewAnimator != renderer) {
                    cancel();
                    return;
                }
                if (fragment.sectionIndex >= sections.size()) {
                    cancel();
                    fragment.sectionIndex = 0;
                    activity.runOnUiThread(fragment::resetPreview);
                    return;
                }
                if (finished == null) {
                    finished = SectionRenderer.loadBitmap(renderer.width, finishedPath);
                }
                Bitmap frame = renderer.drawSection(sections.get(fragment.sectionIndex++), finished);
                if (frame != null) {
                    activity.runOnUiThread(() -> {
                        ImageView preview = fragment.ivPreviewAnimation;
                        if (preview != null && fragment.previewPlaying) {
                            preview.setImageBitmap(frame);
                            preview.invalidate();
                        }
                    });
                }
            }
        }, 0L, delay);
    }
}
