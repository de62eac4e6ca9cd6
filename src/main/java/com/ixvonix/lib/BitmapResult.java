package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A loaded image: its bitmap, where it was loaded from, and the rotation in degrees reported with
 * it (0 when none).
 */
public final class BitmapResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final int degrees;

    public BitmapResult(Bitmap bitmap, Uri uri, int degrees) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.degrees = degrees;
    }
}
