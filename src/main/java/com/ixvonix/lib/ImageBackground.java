package com.ixvonix.lib;

/** A background drawn from an image. */
public final class ImageBackground extends BackgroundSpec {
    public final ImageBackgroundData value;

    public ImageBackground(ImageBackgroundData value) {
        this.value = value;
    }
}
