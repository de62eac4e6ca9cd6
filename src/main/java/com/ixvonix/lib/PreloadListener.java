package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Listens to an image preload (event guide popups): a failure is logged, and neither outcome is
 * consumed, so Glide goes on as usual. Kind 10 (the cache check of a list of URLs) also tells its
 * callback whether the image was there: true when ready, false when it failed.
 */
public final class PreloadListener implements RequestListener<Drawable> {
    public final int kind;
    public final Function1 callback;

    public PreloadListener() {
        this(0);
    }

    public PreloadListener(int kind) {
        this(null, kind);
    }

    public PreloadListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        android.util.Log.e("PreloadListener", "preload failed: " + model, e);
        if (kind == 10) {
            callback.invoke(Boolean.FALSE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        if (kind == 10) {
            callback.invoke(Boolean.TRUE);
        }
        return false;
    }
}
