// Stands in for AppLovin's SDK internals (the SDK can't be had): its image helper's body, which shows the loaded bitmap in the image view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.k;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void g(k sdk, Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
