/*
 * Turns an already-loaded image input into a fetch result, and kind chooses how the input is read.
 * Kind 0 wraps a Bitmap in a BitmapDrawable. Kind 1 copies a ByteBuffer into an okio Buffer and
 * wraps it as a byte source backed by the cache directory. Any other kind passes a Drawable
 * through, rasterizing vector drawables first with the request's config, precision and size. Any
 * throwable from these steps is rethrown unchanged through sneakyThrow.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.File;
import java.nio.ByteBuffer;

import okio.Buffer;
import kotlin.coroutines.Continuation;

public final class DrawableDecoder implements SourceProvider {
    public final ImageRequestOptions params;
    public final int kind;
    public final Object input;

    public DrawableDecoder(Object input, ImageRequestOptions params, int i) {
        this.kind = i;
        this.input = input;
        this.params = params;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        try {
            ImageRequestOptions next = this.params;
            boolean z = false;
            Object obj = this.input;
            switch (this.kind) {
                case 0:
                    return new DrawableFetchResult(new BitmapDrawable(next.context.getResources(), (Bitmap) obj), false, 2);
                case 1:
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    Buffer buffer = new Buffer();
                    try {
                        buffer.write(byteBuffer);
                    } finally {
                        // Rewinds the ByteBuffer even when the copy fails, so the caller can read
                        // it again from position 0.
                        byteBuffer.position(0);
                    }
                    Context context = next.context;
                    Bitmap.Config config = ImageUtils.DEFAULT_CONFIG;
                    File cacheDir = context.getCacheDir();
                    // Creates the cache directory if it is absent; when it already exists, mkdirs
                    // returns false and that result is ignored.
                    cacheDir.mkdirs();
                    return new ByteSourceResult(new ByteSource(buffer, cacheDir, null), null, 2);
                default:
                    Drawable drawable = (Drawable) obj;
                    Bitmap.Config config2 = ImageUtils.DEFAULT_CONFIG;
                    if ((drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat)) {
                        z = true;
                    }
                    // The flag in the result records whether conversion happened: true for a
                    // VectorDrawable turned into a bitmap, false for a BitmapDrawable passed
                    // through unchanged.
                    if (z) {
                        drawable = new BitmapDrawable(next.context.getResources(), UrlUtils.drawableToBitmap(drawable, next.config, next.precision, next.width, next.allowInexactSize));
                    }
                    return new DrawableFetchResult(drawable, z, 2);
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
