package com.ixvonix.lib;

/** A filter that blurs the image. */
public final class BlurFilter extends ImageFilter {
    public final BlurSpec value;

    public BlurFilter(BlurSpec value) {
        this.value = value;
    }
}
