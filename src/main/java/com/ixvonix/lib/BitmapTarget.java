package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A reward icon loaded over the network (Glide): the bitmap goes into the image view, which is
 * enabled or disabled as the reward is.
 */
public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final boolean enabled;
    public final ImageView imageView;

    public BitmapTarget(boolean enabled, ImageView imageView) {
        this.enabled = enabled;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
        imageView.setEnabled(enabled);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
