/*
 * Draws imageBitmap scaled to the view's width and reveals it through leafCount equal slots, each
 * filled ratio percent from its far edge. The strips are painted into an offscreen mask bitmap,
 * then blended over the image inside a saved layer using mode. By default that keeps the image
 * only where a strip lies. Only setRatio triggers a redraw; the other setters take effect on the
 * next draw.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvonix.lib.NullChecks;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("DrawAllocation")
public final class BlindsView extends View {

    /**
     * Shared by the mask strips and both bitmap draws, so its transfer mode must be reset after
     * compositing.
     */
    @NotNull
    public final Paint paint = new Paint();

    @Nullable
    public Bitmap imageBitmap;
    public int leafCount = 6; // 默认有6个叶片
    public int orientation; // 默认为水平方向
    /**
     * Percentage of each slot that is filled, used as 0 to 100 by the integer math in onDraw. At
     * 0, no strips are drawn, so the default mode shows nothing.
     */
    public int ratio;
    @NotNull
    public PorterDuff.Mode mode = PorterDuff.Mode.DST_IN; // 默认模式为DST_IN

    public BlindsView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        NullChecks.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        if(imageBitmap == null) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        canvas.drawColor(Color.TRANSPARENT);

        // Mask bitmap the size of the view; it starts transparent, so under DST_IN the image
        // survives only under the strips drawn into it.
        Bitmap bmp2 = Bitmap.createBitmap(width, height, imageBitmap.getConfig());
        Canvas targetCanvas = new Canvas(bmp2);
        for (int i = 0; i < leafCount; i++) {
            if (orientation == 0) { // 水平方向，向左滚动
                // Slot size is rounded up so the slots cover the whole width. 600 px over 6 leaves
                // gives 100; with ratio 30, slot 0 gets a strip from 570 to 600 and slot 1 one
                // from 470 to 500.
                int leafWidth = (int) Math.ceil(width * 1.0f / leafCount);
                int left = width - leafWidth * i;
                targetCanvas.drawRect(left - leafWidth * ratio / 100, 0, left, height, paint);
            } else { // 垂直方向
                // Same rule along the height: each strip grows upward from the bottom edge of its
                // slot.
                int leafHeight = (int) Math.ceil(height * 1.0f / leafCount);
                int top = height - leafHeight * i;
                targetCanvas.drawRect(0, top - leafHeight * ratio / 100, width, top, paint);
            }
        }
        // Offscreen layer, so the blend acts only on the image just drawn and not on anything
        // already on the canvas behind the view.
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        Rect srcRect = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
        // Keeps the image's aspect ratio at the view's width: 300 by 200 drawn 600 px wide gives a
        // 600 by 400 target. Multiplying before dividing keeps integer precision.
        Rect dstRect = new Rect(0, 0, width, imageBitmap.getHeight() * width / imageBitmap.getWidth());
        canvas.drawBitmap(imageBitmap, srcRect, dstRect, paint);
        // 应用模式和源图像
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(bmp2, 0, 0, paint);
        // Cleared so the next draw paints the image and strips normally with the shared paint.
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    public final void setImageBitmap(@Nullable Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public final void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public final void setMode(@NotNull PorterDuff.Mode mode) {
        NullChecks.checkParameterNotNull(mode, "mode");
        this.mode = mode;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setRatio(int ratio) {
        this.ratio = ratio;
        // Invalidates so that stepping the ratio redraws each step.
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch goes to DetectTouchUtils.viewOnTouch before normal dispatch, and the dispatch
        // result is returned unchanged.
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The condition never holds, so the default measuring always runs
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
