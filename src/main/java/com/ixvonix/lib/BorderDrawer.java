/*
 * Holds the paint, path and bounds used to stroke a rounded border. Its sizes are converted from
 * dp through the host's display metrics: a 0.5 dp stroke, 6 dp corners and 2 dp padding. The paint
 * is set to an anti-aliased stroke style once, in the constructor, and selected is the only
 * mutable field.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class BorderDrawer {
    public final Paint strokePaint;
    public final Path path;
    public final RectF bounds;
    public boolean selected;
    public final float strokeWidth;
    public final float cornerRadius;
    public final float padding;
    public final BorderHost owner;

    public BorderDrawer(BorderHost owner) {
        this.owner = owner;
        this.strokePaint = new Paint();
        this.path = new Path();
        this.strokeWidth = UrlUtils.dpToPx(0.5, owner.getMetrics());
        this.cornerRadius = UrlUtils.dpToPx(6, owner.getMetrics());
        this.padding = UrlUtils.dpToPx(2, owner.getMetrics());
        this.bounds = new RectF();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
