package com.ixvonix.lib;

/**
 * The unit of a size in a layout description; value is its name as written in JSON. The order is
 * relied on: DP is the default (the first value), and ordinals 0, 1 and 2 convert from dp, from sp
 * and as pixels (Logger2.toPixels).
 */
public enum SizeUnit {
    DP("dp"),
    SP("sp"),
    PX("px");

    public final String value;

    SizeUnit(String value) {
        this.value = value;
    }
}
