package com.ixvonix.lib;

/** A background with a linear gradient. */
public final class LinearGradientBackground extends BackgroundSpec {
    public final LinearGradientData value;

    public LinearGradientBackground(LinearGradientData value) {
        this.value = value;
    }
}
