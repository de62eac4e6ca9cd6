/*
 * Hides the holder's loading view in whichever Glide callback ends the request, success or
 * failure, so a failed banner never leaves its indicator showing. Both callbacks return false, so
 * Glide still places the image or the error drawable on the target as usual.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A banner preview's load: its loading indicator goes once the load has ended either way. */
public final class PreviewLoadListener implements RequestListener<Drawable> {
    public final BannerPageHolder holder;

    public PreviewLoadListener(BannerPageHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.getLoadingView().setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.getLoadingView().setVisibility(View.GONE);
        return false;
    }
}
