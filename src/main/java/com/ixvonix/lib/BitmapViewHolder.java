package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

/**
 * A full-size image preview: the view the bitmap goes into and the loading view shown until the
 * image has loaded.
 */
public final class BitmapViewHolder {
    public final ImageView imageView;
    public final View loadingView;

    public BitmapViewHolder(ImageView imageView, View loadingView) {
        this.imageView = imageView;
        this.loadingView = loadingView;
    }
}
