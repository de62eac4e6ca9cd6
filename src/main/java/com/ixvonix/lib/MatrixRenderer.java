/*
 * Abstract base for renderers that draw onto a Canvas through a given Matrix; each instance also
 * owns one Matrix.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixRenderer {
	public static final Matrix IDENTITY = new Matrix();
	public final Matrix matrix = new Matrix();

	public abstract void draw(Matrix matrix, RenderHelper renderHelper, int i, Canvas canvas);
}
