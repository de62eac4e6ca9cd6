package com.ixvonix.lib;

/** Which part of the box a relative radial gradient radius reaches from the centre. */
public enum RelativeRadiusKind {
    NEAREST_CORNER,
    FARTHEST_CORNER,
    NEAREST_SIDE,
    FARTHEST_SIDE
}
