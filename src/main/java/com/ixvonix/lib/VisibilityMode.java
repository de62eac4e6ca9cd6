package com.ixvonix.lib;

/** A view's visibility as the layout gives it. Each constant keeps the text the layout JSON uses for it. */
public enum VisibilityMode {
    VISIBLE("visible"),
    INVISIBLE("invisible"),
    GONE("gone");

    public final String value;

    VisibilityMode(String value) {
        this.value = value;
    }
}
