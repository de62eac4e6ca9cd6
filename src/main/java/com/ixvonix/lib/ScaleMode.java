package com.ixvonix.lib;

/** How an image is scaled into its view. Each constant keeps the text the layout JSON uses for it. */
public enum ScaleMode {
    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit");

    public final String value;

    ScaleMode(String value) {
        this.value = value;
    }
}
