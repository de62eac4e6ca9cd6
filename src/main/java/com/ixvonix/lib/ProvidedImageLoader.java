package com.ixvonix.lib;

/**
 * The image loader that an app hands the Yandex ads SDK (its g20), as the image loader of the SDK's
 * DivKit layouts (ContextHolder kind 29 resolves asset URLs, then loads through this). The SDK and
 * such a loader can't be had here: a load starts nothing and its callback hears nothing.
 */
public final class ProvidedImageLoader implements ImageLoader {
    public final com.yandex.mobile.ads.impl.g20 loader;

    public ProvidedImageLoader(com.yandex.mobile.ads.impl.g20 loader) {
        this.loader = loader;
    }

    @Override
    public ImageLoadHandle loadImage(String imageUrl, ImageLoadCallback callback) {
        return new ImageLoadHandle() { };
    }

    @Override
    public ImageLoadHandle loadImageBytes(String imageUrl, ImageLoadCallback callback) {
        return new ImageLoadHandle() { };
    }
}
