/*
 * Two edge modes, each carrying its lowercase string value.
 */
package com.ixvonix.lib;

public enum EdgeMode {
    CLAMP("clamp"),
    RING("ring");

    public final String value;

    private EdgeMode(String value) {
        this.value = value;
    }
}
