/*
 * Defines three indicator styles, each carrying its lowercase name string in value.
 */
package com.ixvonix.lib;

public enum IndicatorType {
    SCALE("scale"),
    WORM("worm"),
    SLIDER("slider");

    public final String value;

    IndicatorType(String value) {
        this.value = value;
    }
}
