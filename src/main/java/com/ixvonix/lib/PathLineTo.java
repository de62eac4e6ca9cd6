/*
 * Path step that adds a straight line in icon coordinates: the path is moved into icon space with
 * the inverted matrix, extended to (x, y), then moved back to canvas space.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineTo extends PathTransform {
    public float x;
    public float y;

    @Override // com.ixvonix.lib.PathTransform
    public final void applyTo(Matrix iconToCanvas, Path path) {
        Matrix matrix = this.scratchMatrix;
        iconToCanvas.invert(matrix);
        path.transform(matrix);
        path.lineTo(this.x, this.y);
        path.transform(iconToCanvas);
    }
}
