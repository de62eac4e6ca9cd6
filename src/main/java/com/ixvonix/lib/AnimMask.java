package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * The finished-image pixels of one executed animation layer, cut to the layer's path, and where
 * they go in task pixels.
 */
public final class AnimMask {
    public final Bitmap bitmap;
    public final RectF bounds;

    public AnimMask(Bitmap bitmap, RectF bounds) {
        this.bitmap = bitmap;
        this.bounds = bounds;
    }
}
