package com.ixvonix.lib;

/** A background drawn from a nine-patch image. */
public final class NinePatchBackground extends BackgroundSpec {
    public final NinePatchData value;

    public NinePatchBackground(NinePatchData value) {
        this.value = value;
    }
}
