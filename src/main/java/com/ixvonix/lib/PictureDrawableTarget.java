/*
 * Receives a loaded image for a view and feeds it into a ScalingBitmapDrawable. Bitmaps go,
 * together with the options' filters, the view and the callback, to UrlUtils.applyFilters. Picture
 * drawables are either stored on the drawable as a Picture or converted to a cached bitmap and
 * sent down the bitmap path.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.view.View;

import java.util.ArrayList;

public final class PictureDrawableTarget extends ImageLoadCallback {
    public final View view;
    public final ResolverScope callback;
    public final ImageOptions options;
    public final ScalingBitmapDrawable drawable;

    public PictureDrawableTarget(View view,
                                 ResolverScope callback,
                                 ImageOptions options,
                                 ScalingBitmapDrawable drawable,
                                 DivView divView) {
        super(divView);
        this.view = view;
        this.callback = callback;
        this.options = options;
        this.drawable = drawable;
    }

    @Override
    public final void onBitmap(CachedBitmap cachedBitmap) {
        Bitmap bitmap = cachedBitmap.bitmap;
        NullChecks.checkExpression(bitmap, "cachedBitmap.bitmap");
        // Each filter is unwrapped to its FilterSpec, and any filter that is neither a
        // ValueImageFilter nor a PlainImageFilter throws. Null filters pass null rather than an
        // empty list.
        Iterable filters = this.options.filters;
        ArrayList filterSpecs;
        if (filters != null) {
            filterSpecs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filters, 10));
            for (ImageFilter filter : (Iterable<ImageFilter>) filters) {
                FilterSpec spec;
                if (filter instanceof ValueImageFilter) {
                    spec = ((ValueImageFilter) filter).value;
                } else {
                    if (!(filter instanceof PlainImageFilter)) {
                        throw new com.facebook.bolts.h();
                    }

                    spec = ((PlainImageFilter) filter).value;
                }

                filterSpecs.add(spec);
            }
        } else {
            filterSpecs = null;
        }

        // The dispatcher wraps the target drawable and is passed to applyFilters along with the
        // bitmap.
        LambdaDispatcher radius = new LambdaDispatcher(this.drawable, 9);
        UrlUtils.applyFilters(this.view, this.callback, bitmap, filterSpecs, radius);

    }

    @Override
    public final void onPictureDrawable(PictureDrawable pictureDrawable) {
        // Only in picture mode is the Picture kept: the bitmap is cleared and the bounds flag set
        // before invalidateSelf requests a redraw. Filters apply only on the other path, through
        // the bitmap conversion.
        if (this.options.drawAsPicture) {
            Picture picture = pictureDrawable.getPicture();
            NullChecks.checkExpression(picture, "pictureDrawable.picture");
            ScalingBitmapDrawable target = this.drawable;
            target.picture = picture;

            target.bitmap = null;
            target.boundsChanged = true;

            target.invalidateSelf();
        } else {
            this.onBitmap(DrawableConverter.toCachedBitmap(pictureDrawable, this.options.source));
        }

    }
}
