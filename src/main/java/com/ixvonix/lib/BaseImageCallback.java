package com.ixvonix.lib;

import android.graphics.drawable.PictureDrawable;

/**
 * What an image load of a layout's view reports: a bitmap, a vector picture, or that the image was
 * cleared (the load failed or was dropped). owner is the layout view the image is loaded for.
 */
public abstract class BaseImageCallback {
    public final DivView owner;

    public BaseImageCallback(DivView owner) {
        this.owner = owner;
    }

    public abstract void onBitmapLoaded(BitmapResult value);

    public abstract void onPictureLoaded(PictureDrawable drawable);

    public abstract void onImageCleared();
}
