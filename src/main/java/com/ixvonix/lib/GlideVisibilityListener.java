/*
 * A Glide request listener that hides the holder's loading view once a load ends, whether the
 * image arrived or failed. The mode is stored, but both branches of each callback do the same
 * thing, so every mode behaves alike.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideVisibilityListener implements RequestListener {
    public final int mode;
    public final ImageItemViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.mode) {
            default:
                this.holder.loadingView.setVisibility(View.GONE);
                return false;
            case 0:
                this.holder.loadingView.setVisibility(View.GONE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            default:
                this.holder.loadingView.setVisibility(View.GONE);
                return false;
            case 0:
                this.holder.loadingView.setVisibility(View.GONE);
                return false;
        }
    }

    public GlideVisibilityListener(ImageItemViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
