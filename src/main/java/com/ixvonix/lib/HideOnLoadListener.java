/*
 * Glide request listener that hides a loading view once an image is ready. Every variant behaves
 * the same way. A failure leaves the view as it is and returns false. A ready resource sets the
 * view to GONE and returns false. Since both return false, Glide still does its own handling of
 * each outcome.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HideOnLoadListener implements RequestListener {
    public final View loadingView;
    /**
     * Picks a switch branch, but every value, including unknown ones, gives the same behavior.
     */
    public final int variant;

    public HideOnLoadListener(View view, int variant) {
        this.variant = variant;
        this.loadingView = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.variant) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // GONE, so the placeholder stops taking layout space. Returning false still lets
        // Glide set the resource on the target.
        switch (this.variant) {
            case 0:
                this.loadingView.setVisibility(View.GONE);
                return false;
            case 1:
                this.loadingView.setVisibility(View.GONE);
                return false;
            case 2:
                this.loadingView.setVisibility(View.GONE);
                return false;
            default:
                this.loadingView.setVisibility(View.GONE);
                return false;
        }
    }
}
