package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A section drawn off the main thread (SectionDrawTask): its path moved to the origin of its
 * bounds and the paint holding the decoded region. Bounds, path and paint are all null when there
 * was nothing to draw.
 */
public final class SectionResult {
    public final Section section;
    public final RectF bounds;
    public final Path path;
    public final Paint paint;

    public SectionResult(Section section, RectF bounds, Path path, Paint paint) {
        this.section = section;
        this.bounds = bounds;
        this.path = path;
        this.paint = paint;
    }

    /** Draws the section at its place on the canvas; nothing when there is nothing to draw. */
    public void drawTo(Canvas canvas) {
        if (bounds == null || path == null || paint == null) {
            return;
        }
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
