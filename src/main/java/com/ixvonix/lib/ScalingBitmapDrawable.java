/*
 * Draws a Bitmap or a Picture scaled and aligned inside the drawable's bounds, taking the content
 * size from the bitmap if present, else the picture. Scale and offsets are recomputed in draw only
 * after onBoundsChange sets boundsChanged, then reused until the bounds change again. When both
 * contents are set, both are drawn with the same transform.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScalingBitmapDrawable extends Drawable {
    public Bitmap bitmap;
    public Picture picture;
    /**
     * True until the next draw has recomputed scale and offsets for the current bounds.
     */
    public boolean boundsChanged;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float offsetX;
    public float offsetY;
    /**
     * Read through StateUtil.ordinalOf: ordinal 0 means no scaling, 1 fit, 2 fill; any other keeps
     * each axis stretched independently.
     */
    public int scaleMode = 1;
    /**
     * Ordinal 0 places content at the start edge, 1 centers it, 2 aligns it to the end edge;
     * verticalAlign uses the same mapping.
     */
    public int horizontalAlign = 1;
    public int verticalAlign = 1;
    public final Paint paint = new Paint(3);
    public final Matrix matrix = new Matrix();

    @Override
    public final int getOpacity() {
        return this.paint.getAlpha();
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        this.boundsChanged = true;
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // Content size comes from the bitmap when present, otherwise from the picture, and is 0
        // when neither exists.
        Bitmap bitmap = this.bitmap;
        int width;
        if (bitmap != null) {
            width = bitmap.getWidth();
        } else {
            Picture picture = this.picture;
            width = picture != null ? picture.getWidth() : 0;
        }
        Bitmap bitmap2 = this.bitmap;
        int height;
        if (bitmap2 != null) {
            height = bitmap2.getHeight();
        } else {
            Picture picture2 = this.picture;
            height = picture2 != null ? picture2.getHeight() : 0;
        }
        Paint paint = this.paint;
        Matrix matrix = this.matrix;
        // Without a positive size no scale can be derived, so content is drawn untransformed.
        if (height <= 0 || width <= 0) {
            Bitmap bitmap3 = this.bitmap;
            if (bitmap3 != null) {
                canvas.drawBitmap(bitmap3, matrix, paint);
            }
            Picture picture3 = this.picture;
            if (picture3 != null) {
                canvas.drawPicture(picture3);
            }
            canvas.restore();
            return;
        }
        if (this.boundsChanged) {
            float f = width;
            this.scaleX = getBounds().width() / f;
            float f2 = height;
            this.scaleY = getBounds().height() / f2;
            // Example: 200x100 bounds and 100x100 content give scales 2 and 1; fit makes both 1,
            // fill makes both 2.
            int A = StateUtil.ordinalOf(this.scaleMode);
            if (A != 0) {
                if (A == 1) {
                    this.scaleX = Closer.min(this.scaleX, this.scaleY);
                    this.scaleY = this.scaleX;
                } else if (A == 2) {
                    this.scaleX = Closer.max(this.scaleX, this.scaleY);
                    this.scaleY = this.scaleX;
                }
            } else {
                this.scaleX = 1.0f;
                this.scaleY = 1.0f;
            }
            float width2 = getBounds().width();
            float height2 = getBounds().height();
            float f3 = this.scaleX * f;
            float f4 = this.scaleY * f2;
            int A2 = StateUtil.ordinalOf(this.horizontalAlign);
            this.offsetX = 0.0f;
            if (A2 == 1) {
                // Offsets are in content units: fit at scale 1 centers 100-wide content in 200
                // width at (200 - 100) / 2 / 1 = 50.
                this.offsetX = (width2 - f3) / 2 / this.scaleX;
            } else if (A2 == 2) {
                this.offsetX = (width2 - f3) / this.scaleX;
            }
            int A3 = StateUtil.ordinalOf(this.verticalAlign);
            this.offsetY = 0.0f;
            if (A3 == 1) {
                this.offsetY = (height2 - f4) / 2 / this.scaleY;
            } else if (A3 == 2) {
                this.offsetY = (height2 - f4) / this.scaleY;
            }
            this.boundsChanged = false;
        }
        // Scale comes before translate so the offsets computed above, divided by the scale, land
        // in unscaled units.
        canvas.scale(this.scaleX, this.scaleY);
        canvas.translate(this.offsetX, this.offsetY);
        Bitmap bitmap4 = this.bitmap;
        if (bitmap4 != null) {
            canvas.drawBitmap(bitmap4, matrix, paint);
        }
        Picture picture4 = this.picture;
        if (picture4 != null) {
            canvas.drawPicture(picture4);
        }
        canvas.restore();
    }
}
