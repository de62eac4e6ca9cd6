/*
 * Callback that puts a loaded image into a DivImageView. It uses the image spec and a node context
 * to evaluate the tint expressions. Bitmap results store the raw bitmap, apply filters, apply
 * image settings with the reported rotation, mark the view as loaded, apply the tint, and redraw.
 * Picture results are shown as they are when the spec has no tint and no filters; otherwise they
 * are turned into a bitmap and take the bitmap path. Clearing resets the view's image URL to null.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.Collection;

public final class ImageLoadCallback extends BaseImageCallback {
    public final DivImageView imageView;
    public final ImageLoader imageLoader;
    public final ImageSpec imageSpec;
    public final ImageRenderer paintingView;
    /**
     * Context used to evaluate the spec's tint color and tint mode, and passed on to applyImage.
     */
    public final NodeContext resolver;
    public final Uri imageUri;

    public ImageLoadCallback(DivImageView imageView, ImageRenderer paintingView, ImageLoader imageLoader, ImageSpec imageSpec, NodeContext resolver, Uri uri, DivView callbackOwner) {
        super(callbackOwner);
        this.imageView = imageView;
        this.paintingView = paintingView;
        this.imageLoader = imageLoader;
        this.imageSpec = imageSpec;
        this.resolver = resolver;
        this.imageUri = uri;
    }

    @Override // com.ixvonix.lib.BaseImageCallback
    public final void onBitmapLoaded(BitmapResult value) {
        Bitmap bitmap = value.bitmap;
        DivImageView divImageView = this.imageView;
        // The unfiltered bitmap is stored first, so the filters applied next start from the
        // original pixels.
        divImageView.setCurrentBitmapWithoutFilters$div_release(bitmap);
        ImageSpec imageSpec = this.imageSpec;
        ImageLoader imageLoader = this.imageLoader;
        ImageRenderer imageRenderer = this.paintingView;
        imageRenderer.getClass();
        ImageRenderer.applyFilters(divImageView, imageLoader, imageSpec.filters);
        NodeContext nodeContext = this.resolver;
        // The rotation reported with the bitmap is passed through here; the direct picture path
        // passes 0.
        ImageRenderer.applyImage(imageRenderer, divImageView, imageSpec, nodeContext, value.degrees);
        // Tagging the view marks that an image has actually been shown, on both success paths.
        divImageView.setTag(R.id.image_loaded_flag, Boolean.TRUE);
        DataBindingExpression tintColor = imageSpec.tintColor;
        // With no tint color expression, null is passed as the color, while the tint mode is
        // always evaluated.
        ImageRenderer.applyTint(divImageView, tintColor != null ? (Integer) tintColor.evaluate(nodeContext) : null, (TintMode) imageSpec.tintMode.evaluate(nodeContext));
        divImageView.invalidate();
    }

    @Override // com.ixvonix.lib.BaseImageCallback
    public final void onImageCleared() {
        this.imageView.setImageUrl$div_release(null);
    }

    @Override // com.ixvonix.lib.BaseImageCallback
    public final void onPictureLoaded(PictureDrawable drawable) {
        ImageRenderer imageRenderer = this.paintingView;
        imageRenderer.getClass();
        ImageSpec imageSpec = this.imageSpec;
        // A picture can be shown as it is only when there is no tint and filters is null or empty;
        // either one forces a raster copy.
        if (imageSpec.tintColor == null) {
            Collection collection = (Collection) imageSpec.filters;
            if (collection == null || collection.isEmpty()) {
                DivImageView divImageView = this.imageView;
                divImageView.setImageDrawable(drawable);
                NodeContext nodeContext = this.resolver;
                ImageRenderer.applyImage(imageRenderer, divImageView, imageSpec, nodeContext, 0);
                divImageView.setTag(R.id.image_loaded_flag, Boolean.TRUE);
                divImageView.invalidate();
                return;
            }
        }
        // The rasterized picture goes through the full bitmap path, so tint and filters apply as
        // they do for bitmaps.
        onBitmapLoaded(BitmapUtils.fromPicture(drawable, this.imageUri));
    }
}
