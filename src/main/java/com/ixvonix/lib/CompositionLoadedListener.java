package com.ixvonix.lib;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.norsalix.art.view.PaintingTaskView;

/**
 * Puts a loaded Lottie composition into the painting view's drawable (kind 0), tints its layers by
 * the task's progress and starts it.
 */
public final class CompositionLoadedListener implements LottieListener<LottieComposition> {
    private final int kind;
    private final LottieDrawable drawable;
    private final PaintingTaskView view;

    public CompositionLoadedListener(int kind, LottieDrawable drawable, PaintingTaskView view) {
        this.kind = kind;
        this.drawable = drawable;
        this.view = view;
    }

    @Override
    public void onResult(LottieComposition composition) {
        drawable.setComposition(composition);
        view.processExecutedAnimIndex();
        drawable.playAnimation();
        view.invalidate();
    }
}
