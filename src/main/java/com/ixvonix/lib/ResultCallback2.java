package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * A result handed to a screen; kind selects the screen. Kind 1: the painting's animation
 * (PaintingTaskDetailFragment.loadAnimation) has loaded, so its preview view shows and plays it.
 */
public final class ResultCallback2 implements LottieListener<LottieComposition> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResultCallback2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onResult(LottieComposition composition) {
        switch (this.kind) {
            case 1: {
                PaintingTaskDetailFragment fragment = (PaintingTaskDetailFragment) this.target;
                LottieAnimationView view = fragment.lottiePreviewAnimation;
                // The view is gone once the dialog's view is destroyed; the result is dropped.
                if (view == null || fragment.getActivity() == null) {
                    return;
                }
                // The frames' images come from the task's image folder (extra) through the
                // view's image asset delegate, set before the load.
                view.setComposition(composition);
                view.setVisibility(View.VISIBLE);
                view.playAnimation();
                return;
            }
            default:
                throw new IllegalStateException("ResultCallback2: no result kind " + this.kind);
        }
    }
}
