package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieListener;

/**
 * A Lottie animation that could not be loaded; kind selects the screen. Kind 0: the painting's
 * animation in PaintingTaskDetailFragment, whose preview view is hidden, as when the animation
 * file is missing.
 */
public final class LottieFailureListener implements LottieListener<Throwable> {
    public final Object target;
    public final int kind;

    public LottieFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Throwable error) {
        switch (this.kind) {
            case 0: {
                Log.w("PaintingTaskDetail", "animation failed to load", error);
                View view = ((PaintingTaskDetailFragment) this.target).lottiePreviewAnimation;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("LottieFailureListener: no kind " + this.kind);
        }
    }
}
