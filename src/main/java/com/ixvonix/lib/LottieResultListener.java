/*
 * Serves two result roles on one LottieAnimationView, chosen by type. Type 0 treats the result as
 * a LottieComposition and sets it on the view. Any other type treats it as a Throwable, shows the
 * view's fallback image when e is nonzero, then forwards the throwable to the view's d callback,
 * or to the static t when d is null.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieResultListener implements ResultCallback3 {
    public final int type;
    public final LottieAnimationView view;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int i) {
        this.type = i;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                LottieComposition lottieComposition = (LottieComposition) obj;
                this.view.setComposition(lottieComposition);
                return;
            default:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = this.view;
                int i = lottieAnimationView.e;
                // A zero e means no fallback image, so setImageResource is skipped.
                if (i != 0) {
                    lottieAnimationView.setImageResource(i);
                }
                ResultCallback3 resultCallback3 = lottieAnimationView.d;
                if (resultCallback3 == null) {
                    resultCallback3 = LottieAnimationView.t;
                }
                resultCallback3.onResult(th);
                return;
        }
    }
}
