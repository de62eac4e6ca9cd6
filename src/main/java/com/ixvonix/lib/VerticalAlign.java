package com.ixvonix.lib;

/** A view's vertical alignment as the layout gives it ("alignment_vertical"). Each constant keeps the text the layout JSON uses for it. */
public enum VerticalAlign {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    BASELINE("baseline");

    public final String value;

    VerticalAlign(String value) {
        this.value = value;
    }
}
