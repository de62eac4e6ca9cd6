package com.ixvonix.lib;

/**
 * The direction a layout part lays out or scrolls its items in, under its layout name: a gallery
 * is horizontal or vertical; a container may also overlap its items.
 */
public enum Orientation {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical"),
    OVERLAP("overlap");

    public final String value;

    Orientation(String value) {
        this.value = value;
    }
}
