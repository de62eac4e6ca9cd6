/*
 * Forwards its int argument unchanged to the shimmer superclass constructor.
 */
package com.ixvonix.lib;

public final class ShimmerFrame extends com.facebook.shimmer.c implements ShimmerContract {
    public ShimmerFrame(int value) {
        super(value);
    }
}
