/*
 * Runs a fade-out on the host's content view whenever the dialog this listener is registered on is
 * dismissed.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class FadeOutDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHost host;

    public FadeOutDismissListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogHost host = this.host;
        // Alpha goes from fully opaque 1.0 to transparent 0.0 over 500 ms, speeding up toward the
        // end because of the AccelerateInterpolator.
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(500L);
        animation.setInterpolator(new AccelerateInterpolator());
        // Any work after the animation is left to HostAnimationListener, built with the host and
        // variant 4.
        animation.setAnimationListener(new HostAnimationListener(host, 4));
        // The dialogInterface argument is unused; only host.contentView is animated.
        host.contentView.startAnimation(animation);
    }
}
