package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One coloured path of a task's SVG contour, with its fill and stroke paints. The path is the
 * source path scaled by setScale and then moved by setOffset. A paint is drawn only when its style
 * is its own (FILL for the fill, STROKE for the stroke): a path with fill="none" has a fill paint
 * set to STROKE, and one without a stroke a stroke paint set to FILL.
 */
public final class SvgGroupPath {
    public final Path sourcePath;
    public final Path path = new Path();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offsetX;
    private float offsetY;
    private float scale = 1f;

    public SvgGroupPath(Path sourcePath) {
        this.sourcePath = sourcePath;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.FILL);
        update();
    }

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        update();
    }

    public void setScale(float scale) {
        this.scale = scale;
        update();
    }

    private void update() {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        path.reset();
        sourcePath.transform(matrix, path);
    }
}
