/*
 * Hides a banner page's loading view once Glide ends its bitmap load, on success or failure alike,
 * leaving the image itself to the request's target.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A banner's still image load: the loading indicator goes once it has loaded or failed. */
public final class BitmapBannerListener implements RequestListener<Bitmap> {
    public final BannerPageHolder holder;
    public final int kind;

    public BitmapBannerListener(BannerPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Hidden on failure too, so the indicator does not stay over a page whose image will never
        // arrive.
        holder.getLoadingView().setVisibility(View.GONE);
        // False lets Glide go on to the target's own failure handling, such as showing an error
        // placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        holder.getLoadingView().setVisibility(View.GONE);
        // False lets Glide still hand the bitmap to the target, which draws it.
        return false;
    }
}
