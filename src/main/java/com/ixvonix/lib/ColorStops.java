package com.ixvonix.lib;

/**
 * A gradient's colours and their positions (0 to 1). Null positions spread the colours evenly.
 */
public final class ColorStops {

    /** Two transparent colours: a gradient that draws nothing, for a background with no colours. */
    public static final ColorStops DEFAULT = new ColorStops(null, new int[]{0, 0});

    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
