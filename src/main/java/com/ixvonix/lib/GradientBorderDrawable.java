/*
 * Drawable that fills its bounds with a linear gradient. Each bounds change rebuilds the paint's
 * shader from the angle and the spec's colors and positions at the new width and height. draw then
 * paints one rectangle over those bounds.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class GradientBorderDrawable extends Drawable {

    public static final int UNSET = 0;

    public final float angle;

    public final GradientSpec gradientSpec;

    public final Paint paint;

    public final RectF bounds;

    public GradientBorderDrawable(float angle, GradientSpec gradientSpec) {
        this.angle = angle;
        this.gradientSpec = gradientSpec;
        this.paint = new Paint();
        this.bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Nothing visible is drawn until onBoundsChange has run, because the rectangle starts
        // empty and the shader is set only there.
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        Paint paint = this.paint;
        GradientSpec gradientSpec = this.gradientSpec;
        paint.setShader(AdHelper.createLinearGradient(this.angle, gradientSpec.colors, gradientSpec.positions, rect.width(), rect.height()));
        // The shader is sized to this rect, so rebuilding it on every change keeps the gradient
        // spanning the whole area.
        this.bounds.set(rect);
    }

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
}
