/*
 * One-argument function bound to a scale target view and a scaled image view, with mode deciding
 * what the argument is. Mode 0 takes an ImageSource and puts it into the image view. Any other
 * mode takes an ImageScale and applies it to both views. Both branches return Bk1.a.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

public final class ImageViewBinder extends yt0 implements pe0 {
    public final ScaleTargetView scaleTarget;
    public final ScaledImageView imageView;
    public final int mode;
    public ImageViewBinder(ScaleTargetView scaleTargetView, ScaledImageView scaledImageView, int mode) {
        super(1);
        this.mode = mode;
        this.scaleTarget = scaleTargetView;
        this.imageView = scaledImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                ImageSource image = (ImageSource) obj;
                // A null source leaves the image view untouched, yet the scale target is still
                // made visible. A source that is neither the drawable nor the bitmap kind makes
                // the image view visible without changing its content.
                if (image != null) {
                    ScaledImageView imageView = this.imageView;
                    imageView.setVisibility(0);
                    if (image instanceof DrawableImageSource) {
                        imageView.setImageDrawable(((DrawableImageSource) image).drawable);
                    } else if (image instanceof BitmapImageSource) {
                        imageView.setImageBitmap(((BitmapImageSource) image).bitmap);
                    }
                }
                this.scaleTarget.setVisibility(0);
                return Bk1.a;
            }
            default: {
                ImageScale scale = (ImageScale) obj;
                dq0.j(scale, "it");
                this.scaleTarget.setScale(scale);
                ScaledImageView imageView2 = this.imageView;
                // Ordinals 0, 1 and 2 map to the three scale types exposed by ScaledImageView; any
                // higher ordinal throws, and this happens after setScale has already been applied.
                int ordinal = scale.ordinal();
                ImageView.ScaleType scaleType;
                if (ordinal == 0) {
                    scaleType = ScaledImageView.FIRST_SCALE_TYPE;
                } else if (ordinal == 1) {
                    scaleType = ScaledImageView.SECOND_SCALE_TYPE;
                } else if (ordinal == 2) {
                    scaleType = ScaledImageView.THIRD_SCALE_TYPE;
                } else {
                    throw new com.facebook.bolts.h();
                }
                imageView2.setScaleType(scaleType);
                return Bk1.a;
            }
        }
    }
}
