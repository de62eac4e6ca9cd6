package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Burns the app's watermark into a saved or shared picture: the watermark drawable in the bottom
 * right corner, a quarter of the picture's width wide, kept to its own proportions, one fiftieth
 * of the width away from the edges.
 */
public final class WatermarkHelper {
    private WatermarkHelper() {
    }

    /** Draws the watermark onto bitmap, which must be mutable; does nothing to a recycled one. */
    public static void addWatermark(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        Drawable mark = ContextCompat.getDrawable(context, R.drawable.ic_watermark);
        if (mark == null) {
            return;
        }
        int markWidth = bitmap.getWidth() / 4;
        int intrinsicWidth = mark.getIntrinsicWidth();
        int intrinsicHeight = mark.getIntrinsicHeight();
        int markHeight = intrinsicWidth > 0 && intrinsicHeight > 0
                ? markWidth * intrinsicHeight / intrinsicWidth
                : markWidth / 3;
        int margin = bitmap.getWidth() / 50;
        int right = bitmap.getWidth() - margin;
        int bottom = bitmap.getHeight() - margin;
        mark.setBounds(right - markWidth, bottom - markHeight, right, bottom);
        mark.draw(new Canvas(bitmap));
    }
}
