/*
 * Glide bitmap transformation that fills an output bitmap of the requested size with the top slice
 * of the source image. The slice is chosen so that its aspect ratio matches the output's. Its
 * cache identity is one fixed key string: the disk cache key gets that string's bytes, all
 * instances are equal, and the hash comes from the same string. As a result, Glide treats every
 * instance as the same transformation.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class PreviewBitmapTransformation extends BitmapTransformation {

    public final String previewKey = "com.norsalix.art.glide.TaskPreviewTransformation";
    public final byte[] previewKeyBytes;

    public PreviewBitmapTransformation() {
        // The UTF-8 key bytes are computed once here so updateDiskCacheKey can feed them to the
        // digest on every call.
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        byte[] bytes = previewKey.getBytes(forName);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        this.previewKeyBytes = bytes;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(previewKeyBytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // The target is taken from the pool at exactly outWidth by outHeight and keeps the
        // source's pixel config.
        Bitmap bitmap = pool.get(outWidth, outHeight, toTransform.getConfig());
        Intrinsics.checkNotNullExpressionValue(bitmap, "get(...)");
        Canvas canvas = new Canvas(bitmap);
        int width = toTransform.getWidth();
        // Take the top part of the source that has the target's aspect ratio.
        int srcHeight = bitmap.getHeight() * toTransform.getWidth() / bitmap.getWidth();
        // Example: for a 1000-pixel-wide source and a 500x250 output, srcHeight = 250*1000/500 =
        // 500, so source rows 0..499 are scaled to fill the whole output. The division is integer
        // division and truncates.
        canvas.drawBitmap(toTransform, new Rect(0, 0, width, srcHeight), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Paint());
        return bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, which matches the constant hash and the constant cache key.
        return obj instanceof PreviewBitmapTransformation;
    }

    @Override
    public final int hashCode() {
        return previewKey.hashCode();
    }
}
