package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to an image preload (event guide popups): a failure is logged, and neither outcome is
 * consumed, so Glide goes on as usual.
 */
public final class PreloadListener implements RequestListener<Drawable> {
    public final int kind;

    public PreloadListener() {
        this(0);
    }

    public PreloadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        android.util.Log.e("PreloadListener", "preload failed: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        return false;
    }
}
