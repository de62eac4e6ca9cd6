package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable whose bitmap arrives later: it draws nothing until LambdaDispatcher (kind 9) hands
 * it the loaded bitmap, drops the loader and marks it loaded; then the bitmap fills its bounds.
 */
public final class LoadedBitmapDrawable extends Drawable {
    public Bitmap bitmap;
    /** What loads the bitmap; null once it has arrived. */
    public Object loader;
    public boolean loaded;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Bitmap current = bitmap;
        if (!loaded || current == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawBitmap(current, null, bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
