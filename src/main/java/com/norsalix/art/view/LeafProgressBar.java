/*
 * Draws a background bitmap and, over it, the bottom slice of a fill bitmap whose height follows
 * progress out of maxProgress (5), so the fill rises in fifths. setProgress stores the value and
 * requests a redraw only on change, and onMeasure sizes the view to the background bitmap.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Closer;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.AppConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeafProgressBar extends View {
    public final int maxProgress;
    @NotNull
    public final Bitmap backgroundBitmap;
    @NotNull
    public final Bitmap fillBitmap;
    public int progress;
    public final Rect srcRect;
    public final Rect dstRect;
    @NotNull
    public final Paint paint;


    public LeafProgressBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.maxProgress = 5;
        AppConfig.getInstance().isEnabled();
        this.backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), ResourceIds.bg_progress_theme);
        this.fillBitmap = BitmapFactory.decodeResource(this.getResources(), ResourceIds.img_fill_progress);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
    }

    public final void setProgress(int progress) {
        // Passed through Closer.coerceIn with bounds 0 and maxProgress before comparing; an equal
        // value skips invalidate.
        int newProgress = Closer.coerceIn(progress, 0, this.maxProgress);
        if (this.progress != newProgress) {
            this.progress = newProgress;
            this.invalidate();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view reports exactly the background bitmap's pixel size, ignoring the measure specs.
        this.setMeasuredDimension(this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight());
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawBitmap((Bitmap)this.backgroundBitmap, 0.0F, 0.0F, this.paint);
        if (this.progress > 0) {
            // Tính toán phần cao của fill dựa trên tiến trình
            int fillHeight = this.getHeight() * this.progress / this.maxProgress;
            // Example: height 100 and progress 2 give fillHeight 200 / 5 = 40, so rows 60 to 100
            // are copied; integer division rounds down, so height 99 gives 39.
            int fillTop = this.getHeight() - fillHeight;
            int fillBottom = this.getHeight();
            int width = this.getWidth();
            this.srcRect.set(0, fillTop, width, fillBottom);
            int startY = this.getHeight() - fillHeight;
            int endY = this.getHeight();
            int endX = this.getWidth();
            // Source and destination rectangles are equal, so the slice is copied unscaled; it
            // lines up with the background only when the fill bitmap has the same pixel size as
            // the view.
            this.dstRect.set(0, startY, endX, endY);
            // Vẽ một phần của fill bitmap
            canvas.drawBitmap((Bitmap)this.fillBitmap, this.srcRect, this.dstRect, this.paint);
        }

    }
}
