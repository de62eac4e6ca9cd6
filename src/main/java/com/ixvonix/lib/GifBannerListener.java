/*
 * Receives the outcome of Glide's GIF request. Both methods return false, so Glide still puts the
 * result or the error into the target as usual. On failure, the banner falls back to a bitmap
 * request on the same image view, whose own listener handles that second load. The callback is
 * told of success only here, for the GIF.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A banner's GIF load: when it is ready the loading indicator goes and the banner counts as
 * shown; when it fails, the banner's still image is loaded instead (if it has one).
 */
public final class GifBannerListener implements RequestListener<GifDrawable> {
    public final BannerPageHolder holder;
    public final String imageUrl;
    public final BannerLoadCallback callback;

    public GifBannerListener(BannerPageHolder holder, String imageUrl, BannerLoadCallback callback) {
        this.holder = holder;
        this.imageUrl = imageUrl;
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Falls back only when there is a still-image URL and the view's context is still alive.
        // Otherwise the spinner is just hidden and the callback is never called.
        if (!TextUtils.isEmpty(imageUrl) && ViewUtils2.isAlive(holder.getBannerImageView().getContext())) {
            // Posted so the new load starts after this callback has returned rather than inside
            // it.
            holder.getBannerImageView().post(() -> Glide.with(holder.getBannerImageView()).asBitmap().load(imageUrl)
                    .addListener(new BitmapBannerListener(holder, 4)).into(holder.getBannerImageView()));
        } else {
            holder.getLoadingView().setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.getLoadingView().setVisibility(View.GONE);
        callback.onLoaded();
        return false;
    }
}
