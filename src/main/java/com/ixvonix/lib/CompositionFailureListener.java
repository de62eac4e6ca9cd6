package com.ixvonix.lib;

import com.airbnb.lottie.LottieListener;
import com.norsalix.art.view.PaintingTaskView;

/** Reports a painting animation that failed to load; the painting stays without it. */
public final class CompositionFailureListener implements LottieListener<Throwable> {
    @Override
    public void onResult(Throwable result) {
        PaintingTaskView.onAnimLoadFailed(result);
    }
}
