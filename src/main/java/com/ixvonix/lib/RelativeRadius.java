package com.ixvonix.lib;

/**
 * A radial gradient radius that reaches a part of the box. kind is kept as an int (the ordinal
 * plus one, see StateUtil.ordinal): 1 nearest corner, 2 farthest corner, 3 nearest side, 4
 * farthest side.
 */
public final class RelativeRadius extends RadialRadius {
    public final int kind;

    public RelativeRadius(int kind) {
        this.kind = kind;
    }
}
