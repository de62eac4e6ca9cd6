/*
 * Captures a loader, an image URL and a callback. cancel() checks that all three are non-null and
 * then passes the URL and callback back to the loader's loadImage.
 */
package com.ixvonix.lib;

public final class ImageLoadCanceller implements LoadingHandle {
    public final RemoteImageLoader owner;

    public final String imageUrl;

    public final ImageCallback callback;

    public ImageLoadCanceller(RemoteImageLoader loader, String imageUrl, ImageCallback callback) {
        this.owner = loader;
        this.imageUrl = imageUrl;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        RemoteImageLoader owner = this.owner;
        Checks.checkNotNullParameter(owner, "this$0");
        String imageUrl = this.imageUrl;
        Checks.checkNotNullParameter(imageUrl, "$imageUrl");
        ImageCallback callback = this.callback;
        Checks.checkNotNullParameter(callback, "$callback");
        // Issues the load again with the stored URL and callback.
        owner.loadImage(imageUrl, callback);
    }
}
