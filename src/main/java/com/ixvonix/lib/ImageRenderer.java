package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import java.util.List;

/**
 * Binds a layout's image parts to their views. Its static steps apply a loaded image: filters
 * from the unfiltered bitmap, the image's own finishing (by the binder), and the tint.
 */
public abstract class ImageRenderer {

    /**
     * Shows the view's unfiltered bitmap through filters, in order: a mirror filter flips it when
     * the view lays out right to left. A blur's radius is an expression this step has no resolver
     * for, so a blur leaves the bitmap as it is. Nothing happens before a bitmap is loaded.
     */
    public static void applyFilters(DivImageView view, ImageLoader imageLoader, List<ImageFilter> filters) {
        Bitmap bitmap = view.getCurrentBitmapWithoutFilters$div_release();
        if (bitmap == null) {
            return;
        }
        if (filters != null) {
            for (ImageFilter filter : filters) {
                if (filter instanceof MirrorFilter && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    Matrix mirror = new Matrix();
                    mirror.setScale(-1f, 1f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirror, false);
                }
            }
        }
        view.setImageBitmap(bitmap);
    }

    /** The binder's own finishing of a shown image of spec (rotation in degrees, 0 for none). */
    public static void applyImage(ImageRenderer renderer, DivImageView view, ImageSpec spec, NodeContext resolver, int degrees) {
        renderer.onImageApplied(view, spec, resolver, degrees);
    }

    /** Tints the view with color blended by mode; no colour clears the tint. */
    public static void applyTint(DivImageView view, Integer color, TintMode mode) {
        if (color == null) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(color, mode.porterDuffMode);
        }
    }

    protected abstract void onImageApplied(DivImageView view, ImageSpec spec, NodeContext resolver, int degrees);
}
