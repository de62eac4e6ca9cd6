package com.ixvonix.lib;

/** How a container lays out its items. Each constant keeps the text the layout JSON uses for it. */
public enum DivOrientation {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    OVERLAP("overlap");

    public final String value;

    DivOrientation(String value) {
        this.value = value;
    }
}
