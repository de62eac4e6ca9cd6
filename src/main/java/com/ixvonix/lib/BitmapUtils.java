package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;

/** Turns a vector picture into a bitmap, so bitmap filters and tints can be applied to it. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The picture drawn at its own size (1 x 1 px at least), with no rotation. */
    public static BitmapResult fromPicture(PictureDrawable drawable, Uri uri) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapResult(bitmap, uri, 0);
    }
}
