package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws a view's border: before the view draws, its content is clipped to the rounded corners;
 * after, the stroke is drawn along the edge. Sizes are in dp and read against the resolver at each
 * draw, so changed expressions show at the next draw.
 */
public final class DivBorderDrawer {
    private final View view;
    private final BorderSpec border;
    private final NodeContext resolver;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DivBorderDrawer(View view, BorderSpec border, NodeContext resolver) {
        this.view = view;
        this.border = border;
        this.resolver = resolver;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Clips what the view draws next to its rounded corners (no clip without a corner radius). */
    public void drawBefore(Canvas canvas) {
        float radius = px(border.cornerRadius);
        if (radius <= 0f) {
            return;
        }
        bounds.set(0f, 0f, view.getWidth(), view.getHeight());
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
    }

    /** Draws the stroke inside the edge; nothing without a stroke colour or with a zero width. */
    public void drawAfter(Canvas canvas) {
        float width = px(border.strokeWidth);
        if (border.strokeColor == null || width <= 0f) {
            return;
        }
        strokePaint.setStrokeWidth(width);
        strokePaint.setColor(((Number) border.strokeColor.evaluate(resolver)).intValue());
        float half = width / 2f;
        bounds.set(half, half, view.getWidth() - half, view.getHeight() - half);
        float radius = Math.max(0f, px(border.cornerRadius) - half);
        canvas.drawRoundRect(bounds, radius, radius, strokePaint);
    }

    /** The expression's value in dp as pixels; 0 for an absent expression. */
    private float px(DataBindingExpression dp) {
        if (dp == null) {
            return 0f;
        }
        return UrlUtils.dpToPx((Number) dp.evaluate(resolver), view.getResources().getDisplayMetrics());
    }
}
