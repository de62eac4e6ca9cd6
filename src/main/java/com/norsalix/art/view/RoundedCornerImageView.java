/*
 * Draws an image clipped to a rounded rectangle. The corner radius comes from a layout attribute
 * or from setCornerRadius. onSizeChanged and setCornerRadius both rebuild the shared clip path
 * from the stored bounds and radius, and onDraw applies that path each time it draws.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.StyleableIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundedCornerImageView extends AppCompatImageView {
    public final Path clipPath;
    public final RectF bounds;
    public float cornerRadius;

    public RoundedCornerImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Checks.checkParameterNotNull(context, "context");
        this.clipPath = new Path();
        this.bounds = new RectF();
        Checks.checkParameterNotNull(context, "context");
        // getDimension returns pixels. A missing attribute gives 0, which means square corners.
        // The finally block recycles the array even if reading it throws.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.RoundedCornerImageView, 0, 0);
        try {
            this.cornerRadius = styledAttributes.getDimension(StyleableIds.RoundedCornerImageView_cornerRadius, 0.0f);
        } finally {
            styledAttributes.recycle();
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Checks.checkParameterNotNull(canvas, "canvas");
        // Saving before the clip and restoring after it keeps the clip from affecting anything
        // drawn later on the same canvas.
        canvas.save();
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.bounds.set(0.0f, 0.0f, (float) w, (float) h);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        invalidate();
    }

    public final void setCornerRadius(float cornerRadius) {
        // Until the first onSizeChanged the bounds are 0 by 0, so the path built here is empty.
        // onSizeChanged later rebuilds it from this stored radius.
        this.cornerRadius = cornerRadius;
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        invalidate();
    }
}
