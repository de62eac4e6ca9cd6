package com.ixvonix.lib;

/** A background with a radial gradient. */
public final class RadialGradientBackground extends BackgroundSpec {
    public final RadialGradientData owner;

    public RadialGradientBackground(RadialGradientData owner) {
        this.owner = owner;
    }
}
