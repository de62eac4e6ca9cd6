/*
 * Finishes a caption cross-fade for a CaptionController. At the start it makes the incoming view
 * visible at zero alpha. At the end it records the shown caption, clears the controller's animator
 * reference, hides the outgoing view and resets the incoming one.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class CrossFadeAnimatorListener extends AnimatorListenerAdapter {
    public final CaptionController host;
    public final int finalVisibility;
    public final TextView hideView;
    public final int hideMode;
    public final TextView showView;

    public CrossFadeAnimatorListener(CaptionController host, int finalVisibility, TextView hideView, int hideMode, TextView showView) {
        this.host = host;
        this.finalVisibility = finalVisibility;
        this.hideView = hideView;
        this.hideMode = hideMode;
        this.showView = showView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Set before any view changes, so the controller already holds finalVisibility. Nulling
        // animator drops the controller's reference to the finished Animator.
        host.shownCaption = finalVisibility;
        host.animator = null;
        View view = hideView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            // Only hideMode 1 also clears the text, and it clears the controller's captionView,
            // which need not be hideView.
            if (hideMode == 1) {
                TextView textView = host.captionView;
                if (textView != null) {
                    textView.setText(null);
                }
            }
        }
        View view2 = showView;
        if (view2 != null) {
            // Removes any offset or fade left by the animation, so the shown view rests at its
            // normal position and is fully opaque.
            view2.setTranslationY(0.0f);
            showView.setAlpha(1.0f);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = showView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Visible but fully transparent when the animation starts; onAnimationEnd later sets
            // alpha back to 1.
            showView.setAlpha(0.0f);
        }
    }
}
