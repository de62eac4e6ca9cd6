package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.OvalUpdateListener;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.ViewAnimatorListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws a bitmap over the image and clears a growing circle from it to reveal what lies
 * underneath.
 */
public final class PaintingRevealImageView extends AppCompatImageView {

    public static final int DEFAULT_STATE = 0;

    public final Paint bitmapPaint;

    public final Paint clearPaint;

    public final ValueAnimator revealAnimator;

    public Bitmap bitmap;

    public final PointF revealPoint;

    public float offsetX;

    public float offsetY;

    public float revealRadius;

    public PaintingRevealImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = paint;

        // Clears a circle out of the drawn bitmap; CLEAR needs a software layer.
        paint = new Paint();
        // Layer type 1 is the software layer that the CLEAR mode needs to punch a transparent
        // hole.
        this.setLayerType(1, (Paint)null);
        paint.setColor(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateInterpolator());
        // Listener id 6 attaches this view to the animator's events.
        ViewAnimatorListener listener = new ViewAnimatorListener(this, 6);
        animator.addListener(listener);

        this.revealAnimator = animator;
        this.revealPoint = new PointF();
    }

    /**
     * Hides the view (GONE) and frees the bitmap; it must not be drawn again after this until
     * a new bitmap is set.
     */
    public final void reset() {
        this.clearAnimation();
        this.setVisibility(View.GONE);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // Recycled bitmaps cannot be drawn, which is why the field is nulled right after.
            bitmap.recycle();
        }

        this.bitmap = null;
    }

    /**
     * Shows bitmap (the tapped section as it was before it was painted, offset by offsetLeft and
     * offsetTop) and clears a circle from it that grows from the tap (x, y) until the whole bitmap
     * is cleared (OvalUpdateListener kind 11), revealing the painted section below; hidden again
     * when done (ViewAnimatorListener kind 6). Without a bitmap nothing shows.
     */
    public final void prepare(float x, float y, Bitmap bitmap, float offsetLeft, float offsetTop) {
        revealAnimator.cancel();
        this.bitmap = bitmap;
        if (bitmap == null) {
            setVisibility(View.GONE);
            return;
        }
        revealPoint.set(x, y);
        offsetX = offsetLeft;
        offsetY = offsetTop;
        revealRadius = 0f;
        float dx = Math.max(x, bitmap.getWidth() - x);
        float dy = Math.max(y, bitmap.getHeight() - y);
        revealAnimator.removeAllUpdateListeners();
        revealAnimator.addUpdateListener(new OvalUpdateListener(this, 11));
        revealAnimator.setFloatValues(0f, (float) Math.hypot(dx, dy));
        revealAnimator.setDuration(400L);
        setVisibility(View.VISIBLE);
        revealAnimator.start();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        PointF point = this.revealPoint;
        Logger2.debug("PaintingRevealImageView", "onDraw revealPoint.x " + point.x + ", revealPoint.y " + point.y + ", radius " + this.revealRadius);
        Bitmap bitmap = this.bitmap;
        // With no bitmap only the underlying image is drawn and no circle is cleared.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, this.offsetX, this.offsetY, this.bitmapPaint);
            // The circle is cleared after the bitmap is drawn, so the area inside the radius shows
            // through.
            canvas.drawCircle(point.x, point.y, this.revealRadius, this.clearPaint);
        }

    }
}
