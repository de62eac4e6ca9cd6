/*
 * Groups MatrixRenderer children and draws them in list order, each with this group's own matrix2.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathGroup extends MatrixRenderer {
    public final ArrayList children;
    public final Matrix matrix2;

    public PathGroup(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix2 = matrix;
    }

    @Override
    public void draw(Matrix matrix, ShadowPainter painter, int depth, Canvas canvas) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((MatrixRenderer) it.next()).draw(this.matrix2, painter, depth, canvas);
        }
    }
}
