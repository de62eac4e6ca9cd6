/*
 * Animator listener that swaps a Lottie animation for the views beneath it when the animation
 * ends. It hides the animation view and shows the image, the optional extra view and a lav_light
 * view found under the root. The other callbacks only check their argument.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LottieRevealListener implements Animator.AnimatorListener {
    public final LottieAnimationView animationView;
    public final ShapeableImageView imageView;
    public final RevealHost host;
    public final View extraView;
    public final View rootView;

    public LottieRevealListener(LottieAnimationView animationView, ShapeableImageView imageView, RevealHost host, View extraView, View rootView) {
        this.animationView = animationView;
        this.imageView = imageView;
        this.host = host;
        this.extraView = extraView;
        this.rootView = rootView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
       // No work here, because Android animators call onAnimationEnd after a cancel, so the reveal
       // still happens.
       Checks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Checks.checkNotNullParameter(animation, "animation");
        // GONE instead of INVISIBLE, so the finished animation no longer takes up layout space.
        this.animationView.setVisibility(View.GONE);
        // The image view may be null, and is then skipped.
        View view = this.imageView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        // The host flag is read when the animation ends, so a change made while it plays still
        // applies.
        if (!this.host.extraViewHidden) {
            view = this.extraView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        // Looked up by id each time. If rootView has no such view, nothing is shown.
        view = this.rootView.findViewById(ViewIds2.lav_light);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
       Checks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
       Checks.checkNotNullParameter(animation, "animation");
    }
}
