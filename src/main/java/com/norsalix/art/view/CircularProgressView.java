/*
 * Draws a ring-shaped progress indicator. The constructor sets up an inactive and an active stroke
 * paint from resource defaults, replaced by XML attributes when given. onDraw paints the full
 * inactive ring and then an active arc covering progress/maxProgress of the circle, starting at
 * the top. progress and maxProgress are plain public fields read at draw time; setColor recolours
 * only the active paint, picking its alpha from the colour's luminance, and setBackgroundColor
 * paints an oval behind the ring.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.DimenResourceIds;
import com.ixvonix.lib.StyleableIds;

/**
 * CircularProgressView.java
 * This class serves to create circular progress view
 * It supports setColor in which case it sets the alpha automatically based on the brightness
 */

public class CircularProgressView extends View {

    public final Paint activePaint = new Paint(1);
    public final Paint inactivePaint = new Paint(1);
    /**
     * Both fields are read only in onDraw; a maxProgress of 0 or less draws no active arc.
     */
    public int progress = 0;
    public int maxProgress = 0;
    public float strokeWidth;
    public final RectF arcBounds = new RectF();

    public CircularProgressView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        int defaultActiveColor;
        Resources resources = getResources();
        this.strokeWidth = resources.getDimension(DimenResourceIds.default_circular_progress_stroke_width);
        defaultActiveColor = getResources().getColor(ColorResources.default_circular_progress_active_color);
        int defaultInactiveColor = getResources().getColor(ColorResources.default_circular_progress_inactive_color);

        // Resource defaults are loaded first; with a non-null attributeSet each one is read again
        // as the fallback of its matching attribute, so values from XML win.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.CircularProgressView);
            defaultActiveColor = typedArray.getColor(StyleableIds.CircularProgressView_active_color, getResources().getColor(ColorResources.default_circular_progress_active_color));
            defaultInactiveColor = typedArray.getColor(StyleableIds.CircularProgressView_inactive_color, getResources().getColor(ColorResources.default_circular_progress_inactive_color));
            this.strokeWidth = typedArray.getDimension(StyleableIds.CircularProgressView_stroke_width, resources.getDimension(DimenResourceIds.default_circular_progress_stroke_width));
            typedArray.recycle();
        }
        this.activePaint.setColor(defaultActiveColor);
        this.activePaint.setStyle(Paint.Style.STROKE);
        this.activePaint.setStrokeWidth(this.strokeWidth);
        // Only the active arc gets round caps, so its ends look rounded over the butt-ended
        // inactive ring.
        this.activePaint.setStrokeCap(Paint.Cap.ROUND);
        this.activePaint.setAntiAlias(true);
        this.inactivePaint.setColor(defaultInactiveColor);
        this.inactivePaint.setStyle(Paint.Style.STROKE);
        this.inactivePaint.setStrokeWidth(this.strokeWidth);
        this.inactivePaint.setAntiAlias(true);
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sweepAngle;
        float half = this.strokeWidth / 2.0f;
        // Insetting by half the stroke keeps the whole stroke inside the view: a width of 100 with
        // a stroke of 8 gives bounds from 4 to 96.
        this.arcBounds.set(half, half, getWidth() - half, getHeight() - half);
        int i = this.maxProgress;
        if (i > 0) {
            // Example: progress 30 of maxProgress 120 gives 30*360/120 = 90 degrees. Progress
            // above maxProgress gives more than 360, which drawArc draws as a full ring.
            sweepAngle = (float) (this.progress * 360) / ((float) i);
        } else {
            sweepAngle = 0.0f;
        }
        // In Canvas angles, 270 degrees is the top of the circle and a positive sweep runs
        // clockwise. The inactive ring is drawn first so the active arc lies over it.
        canvas.drawArc(this.arcBounds, 270.0f, 360.0f, false, this.inactivePaint);
        canvas.drawArc(this.arcBounds, 270.0f, sweepAngle, false, this.activePaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(color);
        setBackground(shapeDrawable);
    }

    public void setColor(int color) {
        boolean enabled = BuildFlags.enabled;
        // Luminance under 0.5 gets alpha 128, otherwise 204: black (luminance 0) becomes half
        // opaque and white (luminance 1) about 80 percent opaque. The input colour's own alpha is
        // dropped.
        this.activePaint.setColor(Color.argb(ColorUtils.calculateLuminance(color) < 0.5f ? 128 : 204, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
